// Stand-in for RxJava's Maybe.just (R8-merged); only the members this app calls.
package maybe;

import reactive.OptionalSource;

public final class JustOptional<T> extends OptionalSource {
    public JustOptional(T value) {
    }
}
