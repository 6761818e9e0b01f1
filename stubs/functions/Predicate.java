// Stand-in for RxJava's Predicate interface (R8-merged); only the members this app calls.
package functions;

public interface Predicate {
    boolean test(Object value);
}
