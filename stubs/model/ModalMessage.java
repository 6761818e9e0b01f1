// Stand-in for Firebase In-App Messaging's Modal message model (R8-merged); only the members this app calls.
package model;

public class ModalMessage extends Message {
    public MessageAction action;

    public ModalMessage(Metadata metadata) {
        super(MessageType.MODAL, metadata);
    }
}
