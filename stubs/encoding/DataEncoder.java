// Stand-in for Firebase encoders' DataEncoder (R8-merged); the app calls nothing on it.
package encoding;

public interface DataEncoder {
}
