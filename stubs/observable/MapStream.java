// Stand-in for RxJava's Observable.map (R8-merged); only the members this app calls.
package observable;

import reactive.StreamSource;

public final class MapStream<T> implements StreamSource {
    public MapStream(StreamSource source, Object mapper) {
    }
}
