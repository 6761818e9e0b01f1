// Stand-in for Google datatransport's dropped-log metric (R8 name); only the members this app calls.
package w3;

public final class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
