// Stand-in for Firebase In-App Messaging's BannerMessage: a message with one action.
package inappmodel;

public final class BannerDisplayMessage extends DisplayMessage {
    public final MessageAction action;

    public BannerDisplayMessage(MessageAction action) {
        super(MessageType.BANNER);
        this.action = action;
    }
}
