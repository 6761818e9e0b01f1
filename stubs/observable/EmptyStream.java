// Stand-in for RxJava's empty Observable (R8-merged); only the members this app calls.
package observable;

import reactive.StreamSource;

public final class EmptyStream implements StreamSource {
    public static final EmptyStream INSTANCE = new EmptyStream();
}
