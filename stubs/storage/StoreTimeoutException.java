// Stand-in for Google datatransport's store timeout exception (R8-merged); only the members this app calls.
package storage;

public class StoreTimeoutException extends RuntimeException {
    public StoreTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
