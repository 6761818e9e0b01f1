// Stand-in for Firebase In-App Messaging's click listener task (R8-merged); only the members this app calls.
package inapp;

import model.Message;
import model.MessageAction;

public final class ClickNotifier implements Runnable {
    public ClickNotifier(ListenerManager.ListenerEntry entry, Message message, MessageAction action) {
    }

    // The listener entries hold no listener here, so there is nobody to tell.
    @Override
    public void run() {
    }
}
