// Stand-in for RxJava's Maybe.map (R8-merged); only the members this app calls.
package maybe;

import reactive.OptionalSource;

public final class MapOptional<T> extends OptionalSource {
    public MapOptional(OptionalSource source, Object mapper) {
    }
}
