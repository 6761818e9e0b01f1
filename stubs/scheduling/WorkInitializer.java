// Stand-in for Google datatransport's WorkInitializer (R8-merged); only the members this app calls.
package scheduling;

import eventstore.EventStore;
import runtime.TransportTarget;

public class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;

    // Schedules upload work for a transport context.
    public interface WorkScheduler {
        void schedule(TransportTarget target, int attempt);
    }
}
