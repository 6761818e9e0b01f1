// Stand-in for RxJava's Action interface (R8-merged); only the members this app calls.
package functions;

public interface Action {
    void run();
}
