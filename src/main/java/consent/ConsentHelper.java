/*
 * Non-instantiable holder for Listener, which turns the UMP dismissal callback into a single
 * onComplete method so implementers need not handle the FormError.
 */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentHelper {

    private ConsentHelper() {
    }

    // Runs when the consent form is closed (or was not needed), whatever the form error.
    public interface Listener extends ConsentForm.OnConsentFormDismissedListener {
        void onComplete();

        @Override
        default void onConsentFormDismissed(FormError error) {
            onComplete();
        }
    }
}
