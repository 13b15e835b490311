/*
 * Singleton listener handed to the ad SDK's initialization. When the SDK reports completion, it
 * writes one debug log line.
 */
package adsupport;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Listener for the ad SDK's initialization (a Kotlin object: one INSTANCE).
public final class AdsConfig implements OnInitializationCompleteListener {
    public static final AdsConfig INSTANCE = new AdsConfig();

    private AdsConfig() {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // The per-adapter status is not read, so startup goes on the same way whatever the SDK
        // reports.
        Log.d("TAG", "Mobile ads initialized");
    }
}
