// Stand-in for a merged single-value function interface (R8-merged); only the members this app calls.
package functions;

public interface ValueFunction {
    Object apply(Object value);
}
