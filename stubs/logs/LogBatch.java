// Stand-in for Google datatransport's CCT batched log request (R8-merged); only the members this app calls.
package logs;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogBatch {
    // Named values, written in this order as the request's JSON body.
    public final Map<String, Object> values;

    public LogBatch(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }
}
