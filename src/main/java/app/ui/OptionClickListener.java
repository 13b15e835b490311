/*
 * Routes a click by type. 0 leaves the permissions screen for the language screen. 1 logs an event
 * and opens the other-networks screen from MainActivity. Any other type refreshes the network list
 * on OtherWifiActivity. The target activity must match its type, or the cast throws
 * ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.PermissionsActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.OtherWifiActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.newlanguagesmodule.LanguageScreens;

import compat.CompatActivity;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final CompatActivity target;

    public OptionClickListener(CompatActivity activity, int i) {
        this.type = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CompatActivity activity = this.target;
        switch (i) {
            case 0: {
                PermissionsActivity permissionsActivity = (PermissionsActivity) activity;
                permissionsActivity.startActivity(new Intent(permissionsActivity, LanguageScreens.class));
                // Finishing removes the permissions screen from the back stack, so back from the
                // language screen does not return to it.
                permissionsActivity.finish();
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.logEvent("manageWifi", "or");
                mainActivity.startActivity(new Intent(mainActivity, OtherWifiActivity.class));
                return;
            }
            default: {
                OtherWifiActivity otherWifiActivity = (OtherWifiActivity) activity;
                // Handled in place, with no navigation.
                otherWifiActivity.refreshWifiList();
                return;
            }
        }
    }
}
