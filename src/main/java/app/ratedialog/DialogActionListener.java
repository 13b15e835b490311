/*
 * Click listener shared by main-screen controls and the splash screen, with behavior chosen by
 * kind: kind 0 dismisses MainActivity's static settings dialog and closes the whole task, and kind
 * 1 logs a saved-spot event and opens the saved-spots screen.
 */
package app.ratedialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SavedSpotActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;

import runtime.NullChecks;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public DialogActionListener(Activity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Activity activity = this.activity;
                    MainActivity.settingsDialog.dismiss();
                    // finishAffinity closes this activity and the activities below it in the task
                    // that share its affinity, so the app exits rather than returning to an
                    // earlier screen.
                    activity.finishAffinity();
                    return;
                }
            case 1:
                {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    // The activity must be a MainActivity for kind 1; the event is logged before
                    // the screen starts.
                    mainActivity.logEvent("savedSpot", "ss");
                    mainActivity.startActivity(new Intent(mainActivity, SavedSpotActivity.class));
                    return;
                }
            default:
                {
                    SplashActivity splashActivity = (SplashActivity) this.activity;
                    NullChecks.checkParameter(splashActivity, "this$0");
                    NullChecks.throwUninitialized("appUpdateManager");
                    throw null;
                }
        }
    }
}
