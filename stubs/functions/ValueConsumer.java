// Stand-in for RxJava's Consumer interface (R8-merged); only the members this app calls.
package functions;

public interface ValueConsumer {
    void onResult(Object value);
}
