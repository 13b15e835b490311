/*
 * Click handler for main-screen entries chosen by kind: kind 0 dismisses the static settings
 * dialog and opens the system location settings, and any other kind logs a nearby-WiFi event and
 * opens the nearby networks screen.
 */
package app.ratedialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.NearbyWiFiActivity;

import java.util.Objects;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context context = this.activity;
                // requireNonNull fails fast on a null activity before the static dialog is
                // dismissed.
                Objects.requireNonNull(context);
                MainActivity.settingsDialog.dismiss();
                // This action string is the platform value of
                // Settings.ACTION_LOCATION_SOURCE_SETTINGS.
                context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            default:
                MainActivity mainActivity = this.activity;
                mainActivity.logEvent("nbWifi", "nbw");
                mainActivity.startActivity(new Intent(mainActivity, NearbyWiFiActivity.class));
                return;
        }
    }
}
