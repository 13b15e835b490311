// Stand-in for Firebase In-App Messaging's ImageOnlyMessage: a message with one action.
package inappmodel;

public final class ImageDisplayMessage extends DisplayMessage {
    public final MessageAction action;

    public ImageDisplayMessage(MessageAction action) {
        super(MessageType.IMAGE_ONLY);
        this.action = action;
    }
}
