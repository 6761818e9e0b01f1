// Stand-in for RxJava's Observable.just(...).flatMap (R8-merged); only the members this app calls.
package observable;

import reactive.StreamSource;

public final class ScalarMapStream<T> implements StreamSource {
    public ScalarMapStream(Object value, Object mapper) {
    }
}
