package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;

import app.ads.BaseAdActivity;

/**
 * Reacts to full-screen ad callbacks: on dismissal continues from the splash screen and stores the
 * visibility flag; otherwise clears the stored interstitial ad.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {

    public InterstitialAdCallback(final SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public final SplashActivity splashActivity;

    @Override
    public final void onAdDismissedFullScreenContent() {
        SplashActivity activity = this.splashActivity;
        // Navigation runs before the flag is stored, so the next screen may start before the write
        // happens.
        activity.navigateNext();
        Context context = this.splashActivity;
        String key = "INTERSTITIAL_VISIBLE";

        SharedPreferences preferences = context.getSharedPreferences("TIME_WRAPS", Context.MODE_PRIVATE);
        // The flag is set to true here and reset to false by AdLoadCallback on the next successful
        // load.
        preferences.edit().putBoolean(key, true).apply();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Both onAdShowedFullScreenContent and onAdFailedToShowFullScreenContent clear the shared
        // static ad, so it is not shown again.
        BaseAdActivity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        BaseAdActivity.interstitialAd = null;
    }
}
