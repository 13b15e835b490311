// Stand-in for the UMP consent info requester: its executor runs updates on the main thread.
package com.google.android.ump;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentInfoRequester {
    private final Handler main = new Handler(Looper.getMainLooper());
    public final Executor executor = main::post;
}
