// Stand-in for Google datatransport's Uploader (R8-merged); only the members this app calls.
package scheduling;

import eventstore.EventStore;

public class Uploader {
    public EventStore metricsStore;
}
