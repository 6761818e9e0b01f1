// Stand-in for Firebase In-App Messaging's triggered message pair (R8-merged); only the members this app calls.
package model;

public class TriggeredMessage {
    public final Message message;
    public final String eventName;

    public TriggeredMessage(Message message, String eventName) {
        this.message = message;
        this.eventName = eventName;
    }
}
