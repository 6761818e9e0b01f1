// Stand-in for RxJava's Maybe.filter (R8 name); only the members this app calls.
package h9;

public final class e_2<T> extends v8.h_2 {
    public e_2(Object source, Object predicate) {
    }
}
