// Stand-in for Google datatransport's dropped-log metric (R8-merged); only the members this app calls.
package health;

public final class DroppedLog {
    public enum Reason {
        MESSAGE_TOO_OLD,
        INVALID_PAYLOD
    }
}
