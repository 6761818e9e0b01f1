// Stand-in for Firebase In-App Messaging's message model (R8-merged); only the members this app calls.
package model;

public class Message {
    public final MessageType type;
    public final Metadata metadata;

    public Message(MessageType type, Metadata metadata) {
        this.type = type;
        this.metadata = metadata;
    }

    public static class Metadata {
        public final boolean isTestMessage;

        public Metadata(boolean isTestMessage) {
            this.isTestMessage = isTestMessage;
        }
    }
}
