// Stand-in for Firebase In-App Messaging's InAppMessage: a message with its layout type and campaign data.
package inappmodel;

public abstract class DisplayMessage {
    public final Metadata metadata = new Metadata();
    public final MessageType type;

    protected DisplayMessage(MessageType type) {
        this.type = type;
    }

    public static final class Metadata {
        public boolean testMessage;
    }
}
