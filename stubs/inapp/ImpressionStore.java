// Stand-in for Firebase In-App Messaging's impression storage client (R8-merged); only the members this app calls.
package inapp;

import fetch.ImpressionList;
import reactive.OptionalSource;

public class ImpressionStore {
    public static final ImpressionList EMPTY = new ImpressionList();

    public Storage storage;

    // Caches the list; the stand-in keeps no cache.
    public void cacheImpressions(ImpressionList impressions) {
    }

    // The stored impressions; the stand-in stores none.
    public OptionalSource getAllImpressions() {
        return new OptionalSource();
    }

    // Writes messages to disk.
    public interface Storage {
        PendingWrite write(ImpressionList impressions);
    }

    // A write that has not run yet.
    public interface PendingWrite {
        Object doOnComplete(Object action);
    }
}
