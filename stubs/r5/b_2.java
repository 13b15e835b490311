// Stand-in for AdMob NativeAd: a loaded native ad without creative; c_2 is OnNativeAdLoadedListener.
package r5;

public class b_2 {
    public boolean destroyed;

    // destroy
    public void a() {
        destroyed = true;
    }

    public interface c_2 {
        void b(b_2 nativeAd);
    }
}
