// Stand-in for Firebase In-App Messaging's ImageOnly message model (R8 name); only the members this app calls.
package d7;

public class g_2 extends h_2 {
    public a_2 d;

    public g_2(Metadata metadata) {
        super(MessageType.IMAGE_ONLY, metadata);
    }
}
