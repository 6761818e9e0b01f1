// Stand-in for RxJava's Predicate (R8 name); only the members this app calls.
package a9;

public interface d_2 {
    boolean d(Object value);
}
