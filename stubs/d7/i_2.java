// Stand-in for Firebase In-App Messaging's Modal message model (R8 name); only the members this app calls.
package d7;

public class i_2 extends h_2 {
    public a_2 f;

    public i_2(Metadata metadata) {
        super(MessageType.MODAL, metadata);
    }
}
