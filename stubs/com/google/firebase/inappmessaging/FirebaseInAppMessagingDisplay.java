// Stand-in for Firebase In-App Messaging's display interface; only the members this app calls.
package com.google.firebase.inappmessaging;

import inapp.MessageCallbacks;
import model.Message;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(Message message, MessageCallbacks callbacks);
}
