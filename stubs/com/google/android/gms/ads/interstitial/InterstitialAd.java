// Stand-in for AdMob InterstitialAd under its readable name: the ad object an interstitial load hands back.
package com.google.android.gms.ads.interstitial;

public class InterstitialAd extends n5.a_2 {
}
