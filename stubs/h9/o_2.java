// Stand-in for RxJava's Maybe.subscribeOn (R8 name); only the members this app calls.
package h9;

public final class o_2<T> extends v8.h_2 {
    public o_2(Object source, v8.o_2 scheduler) {
    }
}
