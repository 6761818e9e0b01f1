// Stand-in for Firebase's once-only deferred provider (R8-merged); only the members this app calls.
package registry;

import deferred.PendingValue;
import deferred.ValueSource;

public class OnceProvider {
    public PendingValue.Callback callback;
    public ValueSource source;

    // Starts with no source; the callback waits for the first one.
    public OnceProvider(PendingValue.Callback callback) {
        this.callback = callback;
        this.source = EmptySource.INSTANCE;
    }
}
