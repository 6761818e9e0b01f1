// Stand-in for Firebase In-App Messaging's engagement event message (R8-merged); only the members this app calls.
package messaging;

public class EngagementEvent {
    private EngagementType eventType;

    public static void setEventType(EngagementEvent event, EngagementType eventType) {
        event.eventType = eventType;
    }

    // The event's wire form: here the type's name.
    public byte[] toByteArray() {
        return eventType == null ? new byte[0] : eventType.name().getBytes();
    }
}
