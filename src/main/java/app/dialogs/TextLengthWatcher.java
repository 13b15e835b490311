/*
 * Keeps a counter view in step with an editable text's length after each edit, and warns with a
 * toast once the text is longer than 700 characters.
 */
package app.dialogs;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.widget.Toast;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

/**
 * Live updates [counterView] with the current character count and shows a toast when more than 700 characters are typed.
 */
public final class TextLengthWatcher implements TextWatcher {

    public TextLengthWatcher(TextView counterView, Activity activity) {
        this.counterView = counterView;
        this.activity = activity;
    }

    public final TextView counterView;
    public final Activity activity;

    @Override
    public final void beforeTextChanged(final CharSequence s, int cs, int i, int i1) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, int cs, int i, int i1) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // The counter shows the length over the fixed limit: 12 characters give "12/700", and 701
        // give "701/700", since nothing here trims the text.
        this.counterView.setText(s.toString().length() + "/" + 700);
        // The check is strictly above 700, so exactly 700 shows no toast, and every later edit
        // past the limit shows it again.
        if (s.toString().length() > 700) {
            Toast.makeText(activity, activity.getString(R.string.couldnotmorethen700), Toast.LENGTH_SHORT).show();
        }
    }
}
