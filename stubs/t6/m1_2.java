// Stand-in for the UMP consent info update task: consent is not required, so the update reports success.
package t6;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class m1_2 implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public m1_2(n1_2 requester, Activity activity, r8.e_2 params,
                ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.success = success;
    }

    @Override
    public void run() {
        success.onConsentInfoUpdateSuccess();
    }
}
