// Stand-in for AdMob NativeAdOptions; the app sets its Builder's fields and build() makes the options.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final class Builder {
        public boolean requestCustomMuteThisAd;
        public int adChoicesPlacement;

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
