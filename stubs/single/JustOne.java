// Stand-in for RxJava's Single.just (R8-merged); only the members this app calls.
package single;

import reactive.OneValue;

public final class JustOne<T> extends OneValue {
    public JustOne(T value) {
    }
}
