// Stand-in for Firebase In-App Messaging's logging (R8-merged); only the members this app calls.
package x;

import android.util.Log;

public final class Logger {
    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void info(String message) {
        Log.i("FIAM.Headless", message);
    }
}
