// Stand-in for Firebase In-App Messaging's message model (R8 name); only the members this app calls.
package d7;

public class h_2 {
    public final MessageType a;
    public final Metadata b;

    public h_2(MessageType type, Metadata metadata) {
        this.a = type;
        this.b = metadata;
    }

    public static class Metadata {
        // A test message.
        public final boolean a;

        public Metadata(boolean testMessage) {
            this.a = testMessage;
        }
    }
}
