// Stand-in for RxJava's Maybe.flatMap (R8 name); only the members this app calls.
package h9;

public final class h_2<T> extends v8.h_2 {
    public h_2(Object source, Object mapper) {
    }
}
