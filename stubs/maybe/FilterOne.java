// Stand-in for RxJava's Single.filter (R8-merged); only the members this app calls.
package maybe;

import reactive.OneValue;
import reactive.OptionalSource;

public final class FilterOne<T> extends OptionalSource {
    public FilterOne(OneValue source, Object predicate) {
    }
}
