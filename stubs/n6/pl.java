// Stand-in for the AdMob native ad options parcel (built inline by the splash screen's native ad request).
package n6;

public final class pl {
    public pl(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean enableSwipeGesture) {
    }
}
