/*
 * Handles the button that turns Wi-Fi on from MainActivity's settings dialog. It closes that
 * static dialog, then enables Wi-Fi directly on releases before Android 10, or opens the system
 * Wi-Fi panel on Android 10 and later.
 */
package app.ratedialog;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

import java.util.Objects;

public final class WifiEnableListener implements View.OnClickListener {
    public final MainActivity activity;
    public final WifiManager wifiManager;

    public WifiEnableListener(MainActivity activity, WifiManager wifiManager) {
        this.activity = activity;
        this.wifiManager = wifiManager;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity2 = activity;
        WifiManager wifiManager2 = wifiManager;
        Objects.requireNonNull(activity2);
        // settingsDialog is a static field of MainActivity and must be non-null when this runs.
        MainActivity.settingsDialog.dismiss();
        // From Android 10 on, apps targeting that level can no longer turn Wi-Fi on through
        // setWifiEnabled, so the user is sent to the panel instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            wifiManager2.setWifiEnabled(true);
        } else {
            activity2.permissionLauncher.launch(new Intent("android.settings.panel.action.WIFI"));
        }
    }
}
