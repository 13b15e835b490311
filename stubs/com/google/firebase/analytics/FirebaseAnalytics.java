// Stand-in for FirebaseAnalytics: one instance per process; field measurement is the event recorder.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementProxy measurement = new MeasurementProxy();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            // The context is ignored here, while Firebase uses it to set up the instance.
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
