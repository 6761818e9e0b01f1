// Stand-in for RxJava's Maybe.create (R8 name); only the members this app calls.
package h9;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2<T> extends v8.h_2 {
    public c_2(Object onSubscribe) {
    }

    // Hands a value or an error to its observer once; holds what is to be disposed.
    public static final class a_2 extends AtomicReference<x8.b_2> implements v8.i_2 {
        public final Observer a;

        public a_2(Observer observer) {
            this.a = observer;
        }

        // Done: nothing more is delivered.
        public void a() {
            set(b9.b_2.DISPOSED);
        }
    }

    // Told the value or the error.
    public interface Observer {
        void onSuccess(Object value);

        void a(Throwable error);
    }
}
