// Stand-in for Firebase In-App Messaging's developer listener manager (R8-merged); only the members this app calls.
package inapp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ListenerManager {
    public static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    // The registered impression and click listeners.
    public final Map<Object, ListenerEntry> listeners = new LinkedHashMap<>();

    // A registered listener.
    public static class ListenerEntry {
    }
}
