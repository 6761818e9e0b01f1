// Stand-in for Google datatransport's client health metrics store (R8 name); only the members this app calls.
package z3;

public interface c_2 {
    // Loads the client metrics.
    Object f();
}
