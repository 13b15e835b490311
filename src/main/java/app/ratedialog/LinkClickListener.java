/*
 * Drawer click handler on the main screen that either sends the user to an external store page in
 * a viewing app or restarts the language-selection flow; its kind is fixed at construction.
 */
package app.ratedialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.newlanguagesmodule.LanguageScreens;

/**
 * Kind 0 opens the developer page, and any other kind goes back to language selection. Both first
 * close the drawer.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public LinkClickListener(MainActivity mainActivity, int i) {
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
                    // If the first startActivity throws, for example ActivityNotFoundException
                    // when no app can view the link, the same link is tried once more with a VIEW
                    // intent built through the Intent(action, Uri) constructor.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                        mainActivity.startActivity(intent);
                    } catch (Exception e) {
                        try {
                            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                        } catch (Exception e1) {
                            // Reached only when both launches throw; showing a toast keeps the
                            // click from crashing the main screen.
                            Toast.makeText(mainActivity.getApplicationContext(), "No Application Found to open link", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
            default:
                {
                    MainActivity mainActivity = this.activity;
                    mainActivity.drawerLayout.closeDrawers();
                    mainActivity.startActivity(new Intent(mainActivity, LanguageScreens.class));
                    // Finishing the main screen after the launch removes it from the back stack,
                    // so language selection becomes the start of a fresh flow.
                    mainActivity.finish();
                    return;
                }
        }
    }
}
