// Stand-in for the Firebase Analytics measurement proxy: execute() runs tasks on the main thread; logged events are kept in memory.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementProxy {
    private final Handler main = new Handler(Looper.getMainLooper());
    // event name and parameters, in logging order
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    public void execute(Runnable task) {
        main.post(task);
    }
}
