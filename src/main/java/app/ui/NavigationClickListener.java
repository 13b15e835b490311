/*
 * Routes a click by type. 0 passes a LanguagesActivity1 to its static continue handler. 1 logs an
 * event on MainActivity and then opens SignalActivity. 2 dismisses a dialog. Any other type sends
 * a back press to SpeedActivity. The target must match its type, or the cast throws.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.LanguagesActivity1;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SignalActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SpeedActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                LanguagesActivity1.handleContinueClick((LanguagesActivity1) obj);
                return;
            case 1: {
                MainActivity mainActivity = (MainActivity) obj;
                // The event is logged before the new screen starts, so it is recorded even if
                // starting the activity throws.
                mainActivity.logEvent("wifiSpot", "sl");
                mainActivity.startActivity(new Intent(mainActivity, SignalActivity.class));
                return;
            }
            case 2: {
                Dialog dialog = (Dialog) obj;
                dialog.dismiss();
                return;
            }
            default: {
                SpeedActivity speedActivity = (SpeedActivity) obj;
                // Calls the activity's own back handling rather than finishing it directly.
                speedActivity.onBackPressed();
                return;
            }
        }
    }
}
