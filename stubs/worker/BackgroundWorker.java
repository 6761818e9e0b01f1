// Stand-in for a merged background worker (R8-merged); only the members this app calls.
package worker;

public class BackgroundWorker {
    // Runs the pending work; the stand-in worker has none.
    public void execute(boolean cancelled) {
    }
}
