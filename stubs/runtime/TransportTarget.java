// Stand-in for Google datatransport's TransportContext (R8-merged); the app calls nothing on it.
package runtime;

public class TransportTarget {
}
