/*
 * Serves two click handlers chosen by constructor. The first passes a text field, an
 * OtherWifiActivity and a Wifi to OtherWifiActivity.connectToWifi. The second sends the feedback
 * text as an email through a chooser, with a tag on the send view that makes repeated taps be
 * ignored. The fields are shared by both forms, so sendView and context hold different types
 * depending on kind.
 */
package app.ratedialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.checks.Preconditions;
import app.views.ViewRunnable;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.OtherWifiActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.adapters.Wifi;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final EditText editText;
    /**
     * Holds the OtherWifiActivity for kind 0 and the send TextView for kind 1; both satisfy
     * KeyEvent.Callback.
     */
    public final KeyEvent.Callback sendView;
    /**
     * Holds the Wifi for kind 0 and the host Activity for kind 1.
     */
    public final Object context;

    public FeedbackClickListener(EditText editText, OtherWifiActivity otherWifiActivity, Wifi wifi) {
        kind = 0;
        this.editText = editText;
        this.sendView = otherWifiActivity;
        this.context = wifi;
    }

    public FeedbackClickListener(TextView textView, EditText editText, Activity activity) {
        kind = 1;
        this.sendView = textView;
        this.editText = editText;
        this.context = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OtherWifiActivity.connectToWifi(editText, (OtherWifiActivity) sendView, (Wifi) context);
                return;
            default:
                TextView textView = (TextView) sendView;
                Activity activity = (Activity) context;
                Preconditions.checkParameter(textView, "$sendTv");
                Preconditions.checkParameter(editText, "$feedbackEt");
                Preconditions.checkParameter(activity, "$activity");
                // The tag blocks repeated sends until the delayed runnable resets it
                if (Preconditions.areEqual(textView.getTag(), "Enable")) {
                    // Example: if two taps come 300 ms apart, the second still finds the tag set
                    // to Disable and does nothing; only a tap after the tag is back to Enable
                    // proceeds.
                    textView.setTag("Disable");
                    // Empty means zero characters, so text made only of spaces is still sent.
                    if ((editText.getText().toString().length() == 0)) {
                        editText.requestFocus();
                        editText.setError("feedback required");
                    } else {
                        try {
                            // SENDTO with a bare mailto URI limits the handlers to email apps; the
                            // recipient, subject and body go in as extras.
                            Intent intent = new Intent("android.intent.action.SENDTO");
                            intent.setData(Uri.parse("mailto:"));
                            intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@spots.example"});
                            intent.putExtra("android.intent.extra.SUBJECT", "FEEDBACK FOR WIFI SPOTS:");
                            intent.putExtra("android.intent.extra.TEXT", editText.getText().toString());
                            activity.startActivity(Intent.createChooser(intent, "Send mail..."));
                            // The toast shows as soon as the chooser is started, not after a mail
                            // is actually sent.
                            Toast.makeText(activity, activity.getString(R.string.sharing), Toast.LENGTH_SHORT).show();
                        } catch (ActivityNotFoundException unused) {
                            Toast.makeText(activity, activity.getString(R.string.thereisnomailclient), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Posted on every click, ignored ones included, so each tap schedules its own
                // delayed run on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new ViewRunnable(textView, 2), 1000L);
                return;
        }
    }
}
