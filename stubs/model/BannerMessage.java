// Stand-in for Firebase In-App Messaging's Banner message model (R8-merged); only the members this app calls.
package model;

public class BannerMessage extends Message {
    public MessageAction action;

    public BannerMessage(Metadata metadata) {
        super(MessageType.BANNER, metadata);
    }
}
