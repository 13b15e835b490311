/*
 * Runnable that chooses its work by an integer kind. Only kind 2 does anything, refreshing
 * MainActivity's Wi-Fi info; any other kind returns without effect.
 */
package androidx.activity;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

/**
 * The app's merged Runnable; kind 2 is MainActivity's periodic Wi-Fi refresh.
 */
public final class WifiRefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public WifiRefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((MainActivity) target).updateWifiInfo();
                return;
        }
    }
}
