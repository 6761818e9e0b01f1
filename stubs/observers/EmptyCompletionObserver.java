// Stand-in for RxJava's empty CompletableObserver (R8-merged); only the members this app calls.
package observers;

import reactive.CompletionObserver;

public final class EmptyCompletionObserver implements CompletionObserver {
    @Override
    public void onSubscribe(x8.b_2 disposable) {
    }
}
