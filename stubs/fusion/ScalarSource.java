// Stand-in for RxJava's ScalarCallable (R8-merged); only the members this app calls.
package fusion;

public interface ScalarSource {
    Object call();
}
