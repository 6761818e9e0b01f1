// Stand-in for Firebase In-App Messaging's Card message model (R8-merged); only the members this app calls.
package model;

public class CardMessage extends Message {
    public MessageAction primaryAction, secondaryAction;

    public CardMessage(Metadata metadata) {
        super(MessageType.CARD, metadata);
    }
}
