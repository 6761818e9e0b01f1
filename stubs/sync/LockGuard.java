// Stand-in for Google datatransport's SynchronizationGuard (R8-merged); only the members this app calls.
package sync;

public final class LockGuard {
    // Work run while the guard is held.
    public interface GuardedWork {
        Object execute();
    }
}
