// Stand-in for AdMob AdRequest; new e_2(builder) is AdRequest.Builder.build().
package d5;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    // AdRequest.Builder
    public static final class a_2 {
    }
}
