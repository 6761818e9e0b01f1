// Stand-in for RxJava's Single (R8-merged); only the members this app calls.
package reactive;

public class OneValue {
    // Nothing runs the stand-in chains.
    public void subscribe(Observer observer) {
    }

    // Told the single value or the error.
    public interface Observer {
        void onSuccess(Object value);

        void onError(Throwable error);
    }
}
