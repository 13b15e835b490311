// Stand-in for AdMob AdListener: onAdLoaded() loaded, onAdFailedToLoad(LoadAdError) failed to load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
