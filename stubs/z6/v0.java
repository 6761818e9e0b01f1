// Stand-in for Firebase In-App Messaging's test device helper (R8 name); only the members this app calls.
package z6;

import android.content.SharedPreferences;

public class v0 {
    public final Prefs a;
    // A test device.
    public boolean b;
    // A fresh install.
    public boolean c;
    // Responses counted since the fresh install.
    public int d;

    public v0(Prefs prefs, boolean testDevice, boolean freshInstall) {
        this.a = prefs;
        this.b = testDevice;
        this.c = freshInstall;
    }

    // Keeps flags in shared preferences.
    public static class Prefs {
        private final SharedPreferences preferences;

        public Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        // Stores a flag.
        public void b(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
