// Stand-in for RxJava's Maybe (R8-merged); only the members this app calls.
package reactive;

import single.JustOne;

// The stand-in sources hold no value, and nothing runs them.
public class OptionalSource {
    // The value, or the default when there is none: a stand-in source has none.
    public OneValue orDefault(Object defaultValue) {
        return new JustOne<>(defaultValue);
    }
}
