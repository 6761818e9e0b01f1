// Stand-in for Firebase In-App Messaging's developer listener manager (R8 name); only the members this app calls.
package z6;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class k_2 {
    public static final ThreadPoolExecutor f =
            new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    // The registered impression listeners.
    public final Map<Object, f> d = new LinkedHashMap<>();

    // A registered listener.
    public static class f {
    }
}
