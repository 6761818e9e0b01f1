// Stand-in for Firebase In-App Messaging's metrics logger client (R8 name); only the members this app calls.
package z6;

import android.util.Log;

public class g0_2 {
    public f7.InstallationsApi c;
    public k_2 f;

    // Whether there is an action to take.
    public boolean b(d7.a_2 action) {
        return action != null;
    }

    // Logs an analytics event for the message.
    public void c(d7.h_2 message, String eventName, boolean conversion) {
        Log.d("FIAM.Headless", "Logging event " + eventName + (conversion ? " (conversion)" : ""));
    }

    // Takes engagement events in their wire form.
    public interface b_2 extends inapp.MetricsLogger.EngagementSink {
    }
}
