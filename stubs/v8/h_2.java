// Stand-in for RxJava's Maybe (R8 name); only the members this app calls.
package v8;

// The stand-in sources hold no value and nothing runs them, so each operator gives the same empty source back.
public class h_2 implements k_2 {
    public static h_2 g(Object value) {
        return new h_2();
    }

    public h_2 c(Object function) {
        return this;
    }

    public h_2 d(Object function) {
        return this;
    }

    public h_2 e(Object function) {
        return this;
    }

    public h_2 h(Object function) {
        return this;
    }
}
