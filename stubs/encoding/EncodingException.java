// Stand-in for Firebase encoders' EncodingException (R8-merged); only the members this app calls.
package encoding;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
