// Stand-in for Firebase A/B Testing's experiment description (R8-merged); only the members this app calls.
package b6;

import java.util.Date;

public class ExperimentInfo {
    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime,
            long triggerTimeoutMillis, long timeToLiveMillis) {
    }
}
