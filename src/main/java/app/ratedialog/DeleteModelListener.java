/*
 * Deletes one saved spot when its confirm button is clicked, then calls loadSpots on the
 * SavedSpotActivity.
 */
package app.ratedialog;

import android.app.Dialog;
import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SavedSpotActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.DatabaseHelper;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.MajorModel;

import java.util.Objects;

// Dismiss dialog and delete spot
public final class DeleteModelListener implements View.OnClickListener {
    public final SavedSpotActivity activity;
    public final Dialog dialog;
    public final MajorModel model;

    public DeleteModelListener(SavedSpotActivity savedSpotActivity, Dialog dialog, MajorModel majorModel) {
        this.activity = savedSpotActivity;
        this.dialog = dialog;
        this.model = majorModel;
    }

    @Override
    public final void onClick(View view) {
        SavedSpotActivity savedSpotActivity = this.activity;
        Objects.requireNonNull(savedSpotActivity);
        // The dialog is closed before the database work, so it disappears even if the delete
        // throws.
        dialog.dismiss();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(savedSpotActivity);
        // Only the model captured at construction is deleted; the activity's in-memory list is
        // left to loadSpots.
        databaseHelper.getMajorModelDao().delete(model);
        savedSpotActivity.loadSpots();
    }
}
