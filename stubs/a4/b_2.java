// Stand-in for Google datatransport's SynchronizationGuard (R8 name); only the members this app calls.
package a4;

public interface b_2 {
    // Work run while the guard is held.
    interface a_2 {
        Object e();
    }
}
