/*
 * Runnable that chooses its work by kind. Kind 1 takes a SpotTextCallback, reaches its
 * MainActivity through the callback's binder, reads the current link speed from the Wi-Fi service
 * and hands the text to the callback on the UI thread. Other kinds do nothing.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

import app.ratedialog.SpotTextCallback;

/**
 * The app's merged Runnable; kind 1 reads the link speed for a SpotTextCallback.
 */
public final class LinkSpeedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public LinkSpeedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                SpotTextCallback callback = (SpotTextCallback) target;
                // The callback's binder and its activity must be set before this runs, or this
                // line throws NullPointerException.
                MainActivity activity = callback.binder.activity;
                WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // For example "72 Mbps". This runs off the main thread, so the text reaches the
                // callback, which sets a view, through the main thread.
                String speed = wifiManager.getConnectionInfo().getLinkSpeed() + activity.getString(R.string.mbs1);
                // The lambda captures the finished text, so it posts the speed read here even if
                // the link changes before the UI thread runs it.
                activity.runOnUiThread(() -> callback.invoke(speed));
                return;
            }
        }
    }
}
