// Stand-in for Firebase's deferred value (R8-merged); only the members this app calls.
package deferred;

public final class PendingValue {
    // Told once the value's source is known.
    public interface Callback {
        void onReady(ValueSource source);
    }
}
