// Stand-in for RxJava's CompletableObserver (R8-merged); only the members this app calls.
package reactive;

public interface CompletionObserver {
    void onSubscribe(x8.b_2 disposable);
}
