// Stand-in for the Firebase Analytics log-event task: records the event in memory and logs it.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

public final class LogEventTask implements Runnable {
    private final MeasurementProxy proxy;
    private final String name;
    private final Bundle params;

    public LogEventTask(MeasurementProxy proxy, String origin, String name, Bundle params, boolean fromApp) {
        this.proxy = proxy;
        this.name = name;
        this.params = params == null ? new Bundle() : new Bundle(params);
    }

    @Override
    public void run() {
        // Events are only kept in memory and logged, unlike Firebase Analytics, which sends them
        // on.
        proxy.events.add(Pair.create(name, params));
        Log.i("FA", "Logging event: " + name + ", " + params);
    }
}
