/*
 * Stores the given count as the resume counter, through AdsUtils, before an interstitial is shown.
 */
package adsupport;

import android.app.Activity;

public final class AdHelper {

    private AdHelper() {
    }

    // Before an interstitial is shown: restart the resume counter that BaseAdActivity uses to space requests.
    public static void prepare(Activity activity, int count) {
        AdsUtils.saveClickCount(activity, count);
    }
}
