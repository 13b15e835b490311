// Stand-in for AdMob NativeAd: a loaded native ad without creative (nothing to free on destroy).
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
