// Stand-in for a Play services client (R8 name); only the members this app calls.
package z2;

public class f {
    // Takes a connection result's value; the stand-in client has no use for it.
    public void p(Object value) {
    }
}
