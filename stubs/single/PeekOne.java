// Stand-in for RxJava's Single.doOnSuccess (R8-merged); only the members this app calls.
package single;

import reactive.OneValue;

public final class PeekOne<T> extends OneValue {
    public PeekOne(OneValue source, Object onSuccess) {
    }
}
