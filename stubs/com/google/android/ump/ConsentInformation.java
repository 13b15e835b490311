// Stand-in for UMP ConsentInformation and its implementation: consent is never required here, so ads may always be requested; its update listeners.
package com.google.android.ump;

public final class ConsentInformation {
    // the requester that runs consent info updates
    public final ConsentInfoRequester requester = new ConsentInfoRequester();
    public final Object lock = new Object();
    // set when an update has been requested
    public boolean updateRequested;

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
