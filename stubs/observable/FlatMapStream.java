// Stand-in for RxJava's Observable.flatMap (R8-merged); only the members this app calls.
package observable;

import reactive.StreamSource;

public final class FlatMapStream<T> implements StreamSource {
    public FlatMapStream(StreamSource source, Object mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
    }
}
