/*
 * Dispatches a continue-style click by type. Type 0 hands a LanguagesActivity to its static
 * continue handler. Any other type treats the target as a SplashActivity and shows the shared
 * interstitial ad if one is loaded, or moves on directly if not. A target that does not match its
 * type throws ClassCastException.
 */
package app.ui;

import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.LanguagesActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;

import app.ads.BaseAdActivity;
import app.dialogs.InterstitialAdCallback;
import adsupport.AdHelper;
import base.BaseActivity;
import fullscreen.FullScreenAd;

public final class LanguagesClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity target;

    public LanguagesClickListener(BaseActivity activity, int i) {
        this.type = i;
        this.target = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity target = this.target;
        switch (i) {
            case 0:
                LanguagesActivity.handleContinueClick((LanguagesActivity) target);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                // The interstitial ad is a static field shared through BaseAdActivity. A null
                // value means no ad is ready, so navigation happens straight away.
                if (BaseAdActivity.interstitialAd != null) {
                    AdHelper.prepare(splashActivity, 1);
                    FullScreenAd interstitialAd = BaseAdActivity.interstitialAd;
                    interstitialAd.show(splashActivity);
                    // Both splash flags are cleared once the ad has been asked to show.
                    SplashActivity.isFirstRun = false;
                    SplashActivity.adShown = false;
                    FullScreenAd currentAd = BaseAdActivity.interstitialAd;
                    // The callback is attached after show() and gets the splash activity, which it
                    // receives in place of the navigateNext call made in the no-ad branch.
                    currentAd.setCallback(new InterstitialAdCallback(splashActivity));
                } else {
                    splashActivity.navigateNext();
                }
                return;
        }
    }
}
