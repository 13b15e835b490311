// Stand-in for Firebase In-App Messaging's CardMessage: a message with two buttons.
package inappmodel;

public final class CardDisplayMessage extends DisplayMessage {
    public final MessageAction primaryAction;
    public final MessageAction secondaryAction;

    public CardDisplayMessage(MessageAction primaryAction, MessageAction secondaryAction) {
        super(MessageType.CARD);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
