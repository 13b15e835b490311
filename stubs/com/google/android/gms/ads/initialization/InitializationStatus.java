// Stand-in for AdMob InitializationStatus: the SDK is ready; no mediation adapters exist here.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    public InitializationStatus() {
    }
}
