// Stand-in for Firebase In-App Messaging's ImageOnly message model (R8-merged); only the members this app calls.
package model;

public class ImageOnlyMessage extends Message {
    public MessageAction action;

    public ImageOnlyMessage(Metadata metadata) {
        super(MessageType.IMAGE_ONLY, metadata);
    }
}
