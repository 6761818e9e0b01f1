// Stand-in for Firebase In-App Messaging's message type (R8-merged); only the members this app calls.
package model;

public enum MessageType {
    CARD,
    MODAL,
    BANNER,
    IMAGE_ONLY
}
