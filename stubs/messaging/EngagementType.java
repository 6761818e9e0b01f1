// Stand-in for Firebase In-App Messaging's engagement event type (R8-merged); only the members this app calls.
package messaging;

public enum EngagementType {
    IMPRESSION_EVENT_TYPE
}
