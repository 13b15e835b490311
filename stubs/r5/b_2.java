// Stand-in for AdMob NativeAd: a loaded native ad without creative (nothing to free on destroy); c_2 is OnNativeAdLoadedListener.
package r5;

public class b_2 {
    // destroy
    public void a() {
    }

    public interface c_2 {
        void b(b_2 nativeAd);
    }
}
