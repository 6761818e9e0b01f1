// Stand-in for Firebase In-App Messaging's Banner message model (R8 name); only the members this app calls.
package d7;

public class c_2 extends h_2 {
    public a_2 f;

    public c_2(Metadata metadata) {
        super(MessageType.BANNER, metadata);
    }
}
