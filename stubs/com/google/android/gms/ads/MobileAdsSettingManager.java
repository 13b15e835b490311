// Stand-in for the AdMob SDK's internal MobileAds singleton: initialize() initialises once and reports to the listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    // the initialisation state; null until initialize() has run
    public InitializationStatus initStatus;
    public RequestConfiguration requestConfiguration = new RequestConfiguration(new ArrayList<>());

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    // MobileAds.initialize
    public void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status;
        synchronized (lock) {
            if (initStatus == null) {
                initStatus = new InitializationStatus();
            }
            status = initStatus;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }
}
