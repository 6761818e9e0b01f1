// Stand-in for Firebase's empty deferred source (R8-merged); only the members this app calls.
package registry;

import deferred.ValueSource;

public final class EmptySource implements ValueSource {
    public static final EmptySource INSTANCE = new EmptySource();
}
