// Stand-in for Firebase In-App Messaging's metrics logger client (R8-merged); only the members this app calls.
package inapp;

import android.util.Log;

import f7.InstallationsApi;
import messages.MessageBase;
import messaging.EngagementEvent;
import model.Message;
import model.MessageAction;

public class MetricsLogger {
    public EngagementSink engagementSink;
    public InstallationsApi installations;
    public ListenerManager listenerManager;

    // A new engagement event for the message and installation.
    public MessageBase.Builder newEvent(Message message, String installationId) {
        return new MessageBase.Builder(new EngagementEvent());
    }

    // Whether there is an action to take.
    public boolean isValidAction(MessageAction action) {
        return action != null;
    }

    // Logs an analytics event for the message.
    public void logEvent(Message message, String eventName, boolean conversion) {
        Log.d("FIAM.Headless", "Logging event " + eventName + (conversion ? " (conversion)" : ""));
    }

    // Takes engagement events in their wire form.
    public interface EngagementSink {
        void send(byte[] event);
    }
}
