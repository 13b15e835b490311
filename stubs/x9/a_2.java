// Stand-in for Realtime Database DatabaseError: why a read was cancelled.
package x9;

public final class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
