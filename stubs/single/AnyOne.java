// Stand-in for RxJava's Observable.any (R8-merged); only the members this app calls.
package single;

import reactive.OneValue;
import reactive.StreamSource;

public final class AnyOne<T> extends OneValue {
    public AnyOne(StreamSource source, Object predicate) {
    }
}
