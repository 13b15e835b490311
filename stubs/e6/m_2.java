// Stand-in for Play services Preconditions: i() is checkNotNull with a message.
package e6;

public final class m_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
