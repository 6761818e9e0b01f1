// Stand-in for RxJava's Observable.filter (R8-merged); only the members this app calls.
package observable;

import reactive.StreamSource;

public final class FilterStream<T> implements StreamSource {
    public FilterStream(StreamSource source, Object predicate) {
    }
}
