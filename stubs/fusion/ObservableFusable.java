// Stand-in for RxJava's FuseToObservable (R8-merged); only the members this app calls.
package fusion;

import reactive.StreamSource;

public interface ObservableFusable {
    StreamSource toObservable();
}
