// Stand-in for RxJava's Maybe.zipArray (R8 name); only the members this app calls.
package h9;

public final class w_2<T> extends v8.h_2 {
    public w_2(v8.k_2[] sources, Object zipper) {
    }
}
