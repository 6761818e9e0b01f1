// Stand-in for the merged Firebase and datatransport loggers (R8-merged); only the members this app calls.
package logging;

import android.util.Log;

public final class Logger {
    public static void logDebug(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void logMessage(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void debugFormat(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
