// Stand-in for AdMob FullScreenContentCallback: A() dismissed, C(AdError) failed to show, E() shown.
package androidx.fragment.app;

public abstract class v_2 {
    public void A() {
    }

    public void C(d5.a_2 adError) {
    }

    public void E() {
    }
}
