// Stand-in for RxJava's Maybe.fromCallable (R8 name); only the members this app calls.
package h9;

public final class i_2<T> extends v8.h_2 {
    public i_2(Object source) {
    }
}
