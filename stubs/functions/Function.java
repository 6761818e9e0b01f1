// Stand-in for RxJava's Function interface (R8-merged); only the members this app calls.
package functions;

public interface Function {
    Object apply(Object value);
}
