/*
 * Click callback that builds and shows the save dialog. invoke inflates dialog_connect_layout,
 * relabels the prompt and the yes button, and sets up the name field. The no button goes to a
 * DialogFactory of kind 1. The yes button gets a lambda that checks the name, builds a MajorModel
 * from the activity's current ssid, IP, timestamp and readings, inserts it through DatabaseHelper
 * and dismisses. Both buttons go through ViewExtensions, so each one has its own click guard.
 */
package ratedialog;

import android.app.Dialog;
import android.text.InputType;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SignalActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.DatabaseHelper;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.MajorModel;

import java.util.ArrayList;

import app.functions.Callback;
import app.ratedialog.DialogFactory;
import ext.ViewExtensions;

/**
 * Save button of the signal screen: asks for a spot name in a dialog held in activity.dialog.
 */
public final class SaveSpotCallback implements Callback {
    public final SignalActivity activity;

    public SaveSpotCallback(SignalActivity signalActivity) {
        this.activity = signalActivity;
    }

    @Override
    public final Object invoke(Object view) {
        SignalActivity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        // This must come before setContentView; requesting a window feature after the content is
        // set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_connect_layout);
        ((TextView) dialog.findViewById(R.id.dialog_text)).setText("Save this spot as:");
        ((TextView) dialog.findViewById(R.id.dialogue_yes)).setText("Save");
        EditText nameText = dialog.findViewById(R.id.et_spot_name);
        nameText.setInputType(InputType.TYPE_CLASS_TEXT);
        nameText.setHint("Spot name");
        ViewExtensions.setClickListener(dialog.findViewById(R.id.dialogue_no), new DialogFactory(activity, 1));
        ViewExtensions.setClickListener(dialog.findViewById(R.id.dialogue_yes), clicked -> {
            String name = nameText.getText().toString().trim();
            // Blank or whitespace-only input is empty after trim; the dialog stays open and the
            // field shows the error.
            if (name.isEmpty()) {
                nameText.requestFocus();
                nameText.setError("enter spot name");
                return null;
            }
            // Stored as "name---ssid", shown as "name : ssid". Until a poll has found an SSID, the
            // ssid part, IP and time are empty.
            String ssid = activity.ssid == null ? "" : activity.ssid.replace("\"", "");
            // replace drops every double quote, so an SSID held as "Home" in quotes becomes Home,
            // and a spot named Desk is stored as Desk---Home. Copying spots into a new ArrayList
            // keeps later readings on the activity out of the saved model.
            MajorModel model = new MajorModel(name + "---" + ssid, activity.ipAddress, activity.timestamp,
                    new ArrayList<>(activity.spots));
            // The insert runs on the click thread and also sets model.id to the new row id.
            DatabaseHelper.getInstance(activity).getMajorModelDao().insert(model);
            dialog.dismiss();
            Toast.makeText(activity, "Spot saved", Toast.LENGTH_SHORT).show();
            return null;
        });
        // Stored on the activity before show, replacing any earlier dialog reference held there.
        activity.dialog = dialog;
        dialog.show();
        return null;
    }
}
