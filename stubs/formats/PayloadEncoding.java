// Stand-in for Google datatransport's payload encoding (R8-merged); the app calls nothing on it.
package formats;

public final class PayloadEncoding {
    public PayloadEncoding(String name) {
    }
}
