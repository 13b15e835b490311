// Stand-in for AdMob AdListener: d() loaded, b(LoadAdError) failed to load.
package d5;

public abstract class c_2 {
    public void d() {
    }

    public void b(k_2 error) {
    }
}
