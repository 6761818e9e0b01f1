// Stand-in for RxJava's Maybe.toObservable (R8-merged); only the members this app calls.
package maybe;

import reactive.OptionalSource;
import reactive.StreamSource;

public final class OptionalToStream<T> implements StreamSource {
    public OptionalToStream(OptionalSource source) {
    }
}
