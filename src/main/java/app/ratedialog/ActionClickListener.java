/*
 * Drawer click handler for the main screen, with its action picked by the kind given at
 * construction: kind 0 closes the drawer and opens the rating dialog, and any other kind closes
 * the drawer and shares a fixed text string.
 */
package app.ratedialog;

import android.content.Intent;
import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public ActionClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    MainActivity mainActivity = this.activity;
                    mainActivity.drawerLayout.closeDrawers();
                    mainActivity.showRatingDialog();
                    return;
                }
            default:
                {
                    MainActivity mainActivity = this.activity;
                    mainActivity.drawerLayout.closeDrawers();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT",
                            "com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer");
                    intent.setType("text/plain");
                    // Wrapping the text/plain intent in createChooser with a null title makes the
                    // system show an app picker instead of launching a default handler.
                    mainActivity.startActivity(Intent.createChooser(intent, null));
                    return;
                }
        }
    }
}
