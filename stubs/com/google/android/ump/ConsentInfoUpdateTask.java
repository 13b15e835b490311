// Stand-in for the UMP consent info update task: consent is not required, so the update reports success.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInfoUpdateTask implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public ConsentInfoUpdateTask(ConsentInfoRequester requester, Activity activity, ConsentRequestParameters params,
                                 ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                                 ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.success = success;
    }

    @Override
    public void run() {
        success.onConsentInfoUpdateSuccess();
    }
}
