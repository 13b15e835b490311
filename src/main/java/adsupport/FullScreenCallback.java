/*
 * Passes the app-open ad's full-screen events back to the SpotsAppOpensAd that created it by
 * writing its public fields directly, so the owner's held ad and isShowingAd flag follow what is
 * on screen.
 */
package adsupport;

import android.util.Log;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads.SpotsAppOpensAd;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// Full-screen events of the app-open ad: showing sets the flag, dismissing frees the ad and loads the next.
public final class FullScreenCallback extends FullScreenContentCallback {
    public final SpotsAppOpensAd owner;

    public FullScreenCallback(SpotsAppOpensAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissed ad is dropped before loadAd asks for the next one, so it is not held for a
        // second showing.
        owner.appOpenAd = null;
        owner.isShowingAd = false;
        owner.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // This is only logged: isShowingAd keeps its value and no reload starts here.
        Log.d(owner.logTag, "App open ad failed to show");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.isShowingAd = true;
    }
}
