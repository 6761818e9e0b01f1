// Stand-in for Firebase In-App Messaging's Card message model (R8 name); only the members this app calls.
package d7;

public class e_2 extends h_2 {
    public a_2 f, g;

    public e_2(Metadata metadata) {
        super(MessageType.CARD, metadata);
    }
}
