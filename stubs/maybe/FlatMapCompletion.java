// Stand-in for RxJava's Single flatMapCompletable (R8-merged); only the members this app calls.
package maybe;

import reactive.CompletionObserver;
import reactive.OneValue;

public final class FlatMapCompletion {
    public static final class InnerObserver<T> implements OneValue.Observer, x8.b_2 {
        public InnerObserver(CompletionObserver downstream, Object mapper) {
        }

        @Override
        public void onSuccess(Object value) {
        }

        @Override
        public void onError(Throwable error) {
        }

        @Override
        public void e() {
        }
    }
}
