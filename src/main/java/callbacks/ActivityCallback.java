/*
 * Success listener for a consent information update, tied to MainActivity. Only kind 1 acts: it
 * asks the User Messaging Platform to load and show the form, passing a PermissionCallback bound
 * to the activity as the dismissal listener. Any other kind returns with no effect.
 */
package callbacks;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ratedialog.PermissionCallback;

/**
 * Consent information updated. Kind 1 (the only kind used) shows the consent form when one is
 * required; when it closes, PermissionCallback loads ads if consent allows them.
 */
public final class ActivityCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (kind == 1) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new PermissionCallback(activity));
        }
    }
}
