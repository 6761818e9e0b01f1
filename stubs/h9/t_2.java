// Stand-in for RxJava's Maybe.switchIfEmpty (R8 name); only the members this app calls.
package h9;

public final class t_2<T> extends v8.h_2 {
    public t_2(Object source, Object other) {
    }
}
