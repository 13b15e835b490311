// Stand-in for Firebase In-App Messaging's MessageType: the layout of a message.
package inappmodel;

public enum MessageType {
    UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD
}
