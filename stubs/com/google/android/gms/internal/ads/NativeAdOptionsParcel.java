// Stand-in for the AdMob SDK's internal native ad options parcel (built inline by the splash screen's native ad request).
package com.google.android.gms.internal.ads;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                                 int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
                                 int swipeGestureDirection, boolean enableSwipeGesture) {
    }
}
