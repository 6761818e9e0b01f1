package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {
    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both give false. A network still connecting also
        // gives false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Rethrows errors that no caller can recover from; any other throwable returns.
     */
    public static void throwIfFatal(Throwable t) {
        // This covers OutOfMemoryError and StackOverflowError.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        // This covers errors such as NoClassDefFoundError.
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
