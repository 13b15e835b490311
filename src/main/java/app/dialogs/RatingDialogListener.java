/*
 * Listener on a rate dialog's rating bar. Every rating change acts at once, so the first tap
 * decides between a feedback mail chooser and the app's store listing, and the dialog is then
 * dismissed.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

/**
 * Rate dialog: 3 stars or fewer open a feedback mail, more open the store page; either way the
 * dialog closes.
 */
public final class RatingDialogListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public RatingDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float rating is compared with 3, so 3.0 opens the mail and 3.5 opens the store.
        if (rating <= 3) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
            email.putExtra(Intent.EXTRA_TEXT, "your feedback matters...");
            email.setType("text/html");
            // With a package set on the intent, only that one app can receive the mail.
            email.setPackage("com.google.android.gm");
            activity.startActivity(Intent.createChooser(email, "Send mail"));
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer")));
            } catch (android.content.ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer")));
            }
        }
        // Dismissal comes after the launch, so the dialog is gone when the user comes back.
        dialog.dismiss();
    }
}
