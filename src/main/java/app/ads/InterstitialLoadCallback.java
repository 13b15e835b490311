/*
 * Receives the result of the interstitial request made in BaseAdActivity.onResume. A loaded ad
 * goes into BaseAdActivity's static slot, and either outcome writes INTERSTITIAL_VISIBLE as false
 * in the "TIME_WRAPS" preferences.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Used only to open those preferences.
     */
    public final Activity activity;

    public InterstitialLoadCallback(Activity activity) {
        this.activity = activity;

    }

    // the loaded interstitial arrives here
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.e("TAG","Admob interstitial Ad is loaded");
        // From here the next back press on a page other than "main" shows this ad, and onResume
        // stops requesting until the slot is cleared.
        BaseAdActivity.interstitialAd = interstitialAd;
        SharedPreferences preferences = activity.getSharedPreferences("TIME_WRAPS",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // False because the ad is loaded but not yet on screen; apply() writes asynchronously.
        editor.putBoolean("INTERSTITIAL_VISIBLE",false);
        editor.apply();

    }

    /**
     * Nulling the static slot on failure lets BaseAdActivity.onResume, which only requests while
     * it is null, call InterstitialAd.load again later.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        Log.e("TAG","Admob Interstitial Ad Load Failed: "+e.getMessage());
        SharedPreferences preferences = activity.getSharedPreferences("TIME_WRAPS",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("INTERSTITIAL_VISIBLE",false);
        editor.apply();
        BaseAdActivity.interstitialAd = null;

    }
}
