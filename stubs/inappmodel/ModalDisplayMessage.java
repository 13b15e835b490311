// Stand-in for Firebase In-App Messaging's ModalMessage: a message with one action.
package inappmodel;

public final class ModalDisplayMessage extends DisplayMessage {
    public final MessageAction action;

    public ModalDisplayMessage(MessageAction action) {
        super(MessageType.MODAL);
        this.action = action;
    }
}
