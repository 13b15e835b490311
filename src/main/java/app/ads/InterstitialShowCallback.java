/*
 * Tracks a shown interstitial: each outcome writes INTERSTITIAL_VISIBLE in the "TIME_WRAPS"
 * preferences, true only while the ad is on screen. Every outcome also nulls BaseAdActivity's
 * static slot, so onResume can request the next ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialShowCallback extends FullScreenContentCallback {

    public final Activity activity;

    public InterstitialShowCallback(Activity activity) {
        this.activity = activity;

    }

    // clears the ad, marks it hidden and closes the activity
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("TAG","Ad was dismissed. OnBackPressed");
         BaseAdActivity.interstitialAd = null;
        SharedPreferences preferences = activity.getSharedPreferences("TIME_WRAPS",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("INTERSTITIAL_VISIBLE",false);
        editor.apply();
        // Closes the activity the callback was built with, which BaseAdActivity.onBackPressed
        // passes as itself.
        activity.finish();

    }

    /**
     * Unlike onAdDismissedFullScreenContent, this keeps the activity open; only the static slot
     * and the flag are reset.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        BaseAdActivity.interstitialAd = null;
        SharedPreferences preferences = activity.getSharedPreferences("TIME_WRAPS",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("INTERSTITIAL_VISIBLE",false);
        editor.apply();

    }

    // marks the interstitial as visible
    @Override
    public void onAdShowedFullScreenContent() {
        SharedPreferences preferences = activity.getSharedPreferences("TIME_WRAPS",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stays true until the dismiss or fail-to-show callback writes false.
        editor.putBoolean("INTERSTITIAL_VISIBLE",true);
        editor.apply();
        // Cleared as soon as the ad appears, so the same ad object is not shown twice; dismissal
        // clears it again.
        BaseAdActivity.interstitialAd = null;

    }
}
