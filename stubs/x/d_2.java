// Stand-in for Firebase In-App Messaging's logging (R8 name); only the members this app calls.
package x;

import android.util.Log;

public final class d_2 {
    public static void X(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void Y(String message) {
        Log.i("FIAM.Headless", message);
    }
}
