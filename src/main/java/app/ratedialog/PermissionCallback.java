/*
 * Consent callback that loads the main screen's ads once the consent flow completes, but only when
 * the consent manager says ads may be requested; otherwise it does nothing.
 */
package app.ratedialog;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

import consent.ConsentHelper;

public final class PermissionCallback implements ConsentHelper.Listener {
    public final MainActivity activity;

    public PermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.adConsentManager.canRequestAds()) {
            mainActivity.loadAds();
        }
    }
}
