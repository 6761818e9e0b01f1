// Stand-in for RxJava's Maybe.onErrorResumeNext (R8 name); only the members this app calls.
package h9;

public final class u_2<T> extends v8.h_2 {
    public u_2(Object source) {
    }
}
