// Stand-in for the Measurement SDK's service holder (obfuscated name); only the members this app calls.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfr {
    private final Monitor monitor = new Monitor();

    // The log monitor.
    public Monitor zzay() {
        return monitor;
    }

    public static final class Monitor {
        private final Channel debug = new Channel();

        // The debug channel.
        public Channel zzd() {
            return debug;
        }
    }

    public static final class Channel {
        // Logs a message.
        public void zza(String message) {
            Log.d("FA", message);
        }
    }
}
