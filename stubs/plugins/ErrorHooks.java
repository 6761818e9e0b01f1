// Stand-in for RxJava's RxJavaPlugins error hook (R8-merged); only the members this app calls.
package plugins;

import android.util.Log;

public final class ErrorHooks {
    public static void report(Throwable error) {
        Log.w("RxJava", "Undeliverable error", error);
    }
}
