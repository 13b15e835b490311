/*
 * One click listener type shared by three screens, selected by kind: kind 0 dismisses the main
 * screen's static settings dialog and closes the task, kind 1 sends a back press to the
 * saved-spots screen, and any other kind moves from language selection to the interest screen once
 * a language is chosen. Branch 1 and the default branch cast the stored activity to a specific
 * screen, so the activity and the kind must match or a ClassCastException follows.
 */
package app.ratedialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.BaseAdActivity;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.InterestActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SavedSpotActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.newlanguagesmodule.LanguageScreens1;

import selection.SelectionState;

import runtime.NullChecks;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ClickHandler(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Activity activity = this.activity;
                    // settingsDialog is static on MainActivity and must already be set, otherwise
                    // this throws NullPointerException before the task is finished.
                    MainActivity.settingsDialog.dismiss();
                    activity.finishAffinity();
                    return;
                }
            case 1:
                {
                    BaseAdActivity savedSpotActivity = (SavedSpotActivity) this.activity;
                    int position = SavedSpotActivity.lastPosition;
                    savedSpotActivity.onBackPressed();
                    return;
                }
            default:
                {
                    LanguageScreens1 languageScreen = (LanguageScreens1) this.activity;
                    NullChecks.checkParameter(languageScreen, "this$0");
                    // -1 means no language has been chosen yet
                    if (SelectionState.languagePosition == -1) {
                        Toast.makeText(languageScreen, "Please Select Language", Toast.LENGTH_SHORT).show();
                    } else {
                        languageScreen.startActivity(new Intent(languageScreen, InterestActivity.class));
                        // Finishing after the launch drops the language screen from the back
                        // stack, so Back from the interest screen does not return here.
                        languageScreen.finish();
                    }
                    return;
                }
        }
    }
}
