// Stand-in for Google datatransport's SQLite event store (R8-merged); only the members this app calls.
package eventstore;

import android.util.Log;

import java.util.Collections;
import java.util.Objects;

import health.DroppedLog;
import runtime.TransportTarget;

public class EventStore {
    // The contexts that have events waiting; the stand-in store holds none.
    public Iterable<TransportTarget> loadActiveContexts() {
        return Collections.emptyList();
    }

    // Counts events dropped for a reason.
    public void recordDropped(long count, DroppedLog.Reason reason, String logSource) {
        // Only logged here; the real store adds it to its stored dropped counts.
        Log.d("SQLiteEventStore", "Dropped " + count + " events of " + logSource + ": " + reason);
    }

    // Maps a query's input to its result.
    public interface Function {
        Object apply(Object input);
    }

    // Reads a query's cursor.
    public interface QueryFunction {
        Object apply(Object cursor);
    }

    // One metadata entry of an event: a key, its value and an extra.
    public static final class Metadata {
        private final String key;
        private final String value;
        private final Object extra;

        public Metadata(String key, String value, Object extra) {
            this.key = key;
            this.value = value;
            this.extra = extra;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Metadata)) {
                return false;
            }
            Metadata that = (Metadata) other;
            return Objects.equals(key, that.key) && Objects.equals(value, that.value)
                    && Objects.equals(extra, that.extra);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value, extra);
        }
    }
}
