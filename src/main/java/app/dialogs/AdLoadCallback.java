package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.BaseAdActivity;

/**
 * Called when an interstitial ad loads successfully or fails to load; stores the loaded ad or nulls it out accordingly.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {

    public final Activity activity;

    public AdLoadCallback(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        Log.e("TAG", (new StringBuilder()).append("Admob Interstitial Ad Load Failed: ").append(error.getMessage()).toString());
        // The field is static and shared by every activity. A failed load clears it, so an older
        // ad is not kept.
        BaseAdActivity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(final InterstitialAd interstitialAd) {
        Log.e("TAG", "Admob interstitial Ad is loaded");
        BaseAdActivity.interstitialAd = interstitialAd;

        Context context = this.activity;
        String key = "INTERSTITIAL_VISIBLE";
        // A successful load resets the INTERSTITIAL_VISIBLE flag to false.
        SharedPreferences preferences = context.getSharedPreferences("TIME_WRAPS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, false);
        // apply() writes to disk asynchronously. The in-memory preferences change immediately.
        editor.apply();
    }
}
