/*
 * Routes a click by type across several screens and input helpers. Types 0 and 2 gate the move to
 * MainActivity on a choice held in SelectionState, showing a short toast while none is made. Type
 * 1 closes OtherWifiActivity's connect dialog, and type 3 hands the click to an end-icon handler.
 * Any other type switches a password field between masked and plain text. The target must match
 * its type, or the cast throws ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.InterestActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.OtherWifiActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.newlanguagesmodule.LanguageScreens;

import inputfield.EndIconHandler;
import inputfield.PasswordToggleHandler;
import selection.SelectionState;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                InterestActivity interestActivity = (InterestActivity) obj;
                // -1 is what PositionCheckListener writes when the interest box is unchecked, so
                // this blocks moving on until a row is checked.
                if (SelectionState.interestPosition == -1) {
                    Toast.makeText(interestActivity, interestActivity.getString(R.string.pleaseselectinterest), Toast.LENGTH_SHORT).show();
                } else {
                    // Finishing removes the interest screen, so back from MainActivity does not
                    // return to it.
                    interestActivity.startActivity(new Intent(interestActivity, MainActivity.class));
                    interestActivity.finish();
                }
                return;
            }
            case 1: {
                OtherWifiActivity otherWifiActivity = (OtherWifiActivity) obj;
                Dialog dialog = otherWifiActivity.connectDialog;
                dialog.dismiss();
                return;
            }
            case 2: {
                LanguageScreens languageScreens = (LanguageScreens) obj;
                // Set by ItemClickListener when a language row is tapped. Until then it is -1 and
                // only the toast is shown.
                if (SelectionState.languagePosition == -1) {
                    Toast.makeText(languageScreens, "Please Select Language", Toast.LENGTH_SHORT).show();
                } else {
                    languageScreens.startActivity(new Intent(languageScreens, MainActivity.class));
                    languageScreens.finish();
                }
                return;
            }
            case 3:
                ((EndIconHandler) obj).onIconClick();
                return;
            default:
                PasswordToggleHandler handler = (PasswordToggleHandler) obj;
                EditText textView = handler.editText;
                if (textView != null) {
                    // Read before the switch so the cursor can be put back afterwards. TextView
                    // reports -1 when there is no selection, which is why negative values are
                    // skipped below.
                    int selectionEnd = textView.getSelectionEnd();
                    EditText currentView = handler.editText;
                    // True when the text is masked now. Example: masked text gets a null method
                    // and shows plain, while plain text gets the password method and becomes
                    // masked.
                    boolean hidden = currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod);
                    EditText editText = handler.editText;
                    // Toggle between showing and masking the password text
                    editText.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        handler.editText.setSelection(selectionEnd);
                    }
                    // Runs only after the switch and the cursor restore.
                    handler.refreshIcon();
                    return;
                }
                // With no field attached, the click does nothing.
                return;
        }
    }
}
