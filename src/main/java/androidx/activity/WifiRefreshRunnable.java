package androidx.activity;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

/**
 * The app's merged Runnable; kind 2 is MainActivity's periodic Wi-Fi refresh.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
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
