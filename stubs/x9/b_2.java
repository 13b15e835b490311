// Stand-in for Realtime Database DatabaseException.
package x9;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
