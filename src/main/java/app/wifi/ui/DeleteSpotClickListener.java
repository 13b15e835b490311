/*
 * Opens a delete-confirmation dialog for one saved MajorModel when its row's delete icon is
 * tapped. A new dialog is built from the dialog_delete layout on every click. Its no button gets a
 * DialogDismissListener for that dialog, and its yes button gets a DeleteModelListener, which
 * receives the activity, the dialog and the model. The dialog is cancelable, so back or an outside
 * tap closes it without deleting.
 */
package app.wifi.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SavedSpotActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.MajorModel;

import app.ratedialog.DeleteModelListener;
import app.ratedialog.DialogDismissListener;

public final class DeleteSpotClickListener implements View.OnClickListener {
  public final MajorRoomAdapter adapter;
  public final MajorModel model;

  public DeleteSpotClickListener(MajorRoomAdapter adapter, MajorModel model) {
    this.adapter = adapter;
    this.model = model;
  }

  // Asks for confirmation before the saved spot is deleted
  @Override
  public void onClick(View v) {
    // The cast requires the adapter's listener to be the SavedSpotActivity; any other
    // MajorRoomListener makes this line throw ClassCastException.
    SavedSpotActivity activity = (SavedSpotActivity) adapter.listener;
    Dialog dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(true);
    dialog.setContentView(R.layout.dialog_delete);
    TextView noButton = dialog.findViewById(R.id.tv_no);
    TextView yesButton = dialog.findViewById(R.id.tv_yes);
    noButton.setOnClickListener(new DialogDismissListener(dialog, 0));
    yesButton.setOnClickListener(new DeleteModelListener(activity, dialog, model));
    // The transparent window background replaces the default dialog background, so only what the
    // layout itself draws is visible.
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.show();
  }
}
