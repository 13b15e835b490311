/*
 * Click handler for two main-screen actions chosen by kind: kind 0 logs a speed-test event and
 * opens the speed screen, and any other kind closes the drawer and shows the privacy dialog
 * through PrivacyDialogHelper.
 */
package app.ratedialog;

import android.content.Intent;
import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SpeedActivity;

import app.dialogs.PrivacyDialogHelper;

public final class MainButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainButtonClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    MainActivity mainActivity = this.activity;
                    // The event name and short code follow the same pairing used by the other
                    // main-screen entries, such as nbWifi with nbw.
                    mainActivity.logEvent("speedTest", "spd");
                    mainActivity.startActivity(new Intent(mainActivity, SpeedActivity.class));
                    return;
                }
            default:
                {
                    MainActivity mainActivity = this.activity;
                    // The drawer closes before the dialog opens.
                    mainActivity.drawerLayout.closeDrawers();
                    PrivacyDialogHelper.show(mainActivity);
                    return;
                }
        }
    }
}
