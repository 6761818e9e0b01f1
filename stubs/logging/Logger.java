// Stand-in for Google datatransport's logging (R8-merged); only the members this app calls.
package logging;

import android.util.Log;

public final class Logger {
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
