// Stand-in for AdMob InterstitialAdLoadCallback: D(ad) loaded, B(LoadAdError) failed.
package n5;

public abstract class b_2 {
    public void D(Object ad) {
    }

    public void B(com.google.android.gms.ads.LoadAdError error) {
    }
}
