// Stand-in for Firebase A/B Testing's exception (R8-merged); only the members this app calls.
package b6;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
