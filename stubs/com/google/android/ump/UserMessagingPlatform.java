// Stand-in for UMP UserMessagingPlatform: no consent form is required, so the dismissed listener is called at once with no error.
package com.google.android.ump;

import android.app.Activity;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        // Always reports no error at once and never shows a form, whatever the consent status.
        listener.onConsentFormDismissed(null);
    }
}
