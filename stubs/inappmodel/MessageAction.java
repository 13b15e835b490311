// Stand-in for Firebase In-App Messaging's Action: the link a message button opens.
package inappmodel;

public final class MessageAction {
    public final String actionUrl;

    public MessageAction(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
