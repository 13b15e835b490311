// Stand-in for AdMob AdError: carries the error message in field b.
package d5;

public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }

    @Override
    public String toString() {
        return b;
    }
}
