/*
 * Failure listener for the consent information update. It logs the form error's message as a
 * warning under tag "TAG" and takes no other action.
 */
package consent;

import android.util.Log;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public ConsentFailureListener(MainActivity activity) {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("TAG", "Consent information update failed: " + error.getMessage());
    }
}
