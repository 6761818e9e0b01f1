// Stand-in for Google datatransport's encoding name (R8-merged); the app calls nothing on it.
package transport;

public final class TransportFormat {
    public TransportFormat(String name) {
    }
}
