// Stand-in for FirebaseInAppMessaging (R8-merged); only the members this app calls.
package messaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import inapp.CallbacksFactory;

public class InAppMessaging {
    public FirebaseInAppMessagingDisplay display;
    public CallbacksFactory callbacksFactory;
}
