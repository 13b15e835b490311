// Stand-in for AdMob InterstitialAdLoadCallback under its readable name: hands the n5.b_2 calls on to the readable methods.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback extends n5.b_2 {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void D(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }

    @Override
    public final void B(LoadAdError error) {
        onAdFailedToLoad(error);
    }
}
