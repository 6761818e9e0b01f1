// Stand-in for RxJava's Functions helpers (R8 name); only the members this app calls.
package c9;

public final class a_2 {
    // Turns a two-argument function into one over an array.
    public static final class a_3<T> {
        public a_3(Object function) {
        }
    }
}
