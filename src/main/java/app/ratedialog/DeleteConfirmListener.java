/*
 * Handles the confirm button of a dialog owned by a BaseAdActivity. Kind 0 removes every saved
 * spot of a SavedSpotActivity from the database and from memory. Any other kind dismisses the
 * dialog and finishes the owner.
 */
package app.ratedialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.ads.BaseAdActivity;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SavedSpotActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.DatabaseHelper;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.MajorModel;

import java.util.ArrayList;
import java.util.Objects;

public final class DeleteConfirmListener implements View.OnClickListener {
    /**
     * 0 selects delete-all, and the owner must then be a SavedSpotActivity.
     */
    public final int kind;
    public final BaseAdActivity owner;
    public final Dialog dialog;

    public DeleteConfirmListener(BaseAdActivity baseAdActivity, Dialog dialog, int i) {
        this.kind = i;
        this.owner = baseAdActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SavedSpotActivity savedSpotActivity = (SavedSpotActivity) this.owner;
                Objects.requireNonNull(savedSpotActivity);
                dialog.dismiss();
                // Deletes rows one at a time, taken from the activity's own list, so only spots
                // currently held in that list are removed.
                for (MajorModel majorModel : savedSpotActivity.spots) {
                    DatabaseHelper databaseHelper = DatabaseHelper.getInstance(savedSpotActivity);
                    databaseHelper.getMajorModelDao().delete(majorModel);
                }
                ArrayList<MajorModel> arrayList = savedSpotActivity.spots;
                // Runs after the loop, because clearing first would leave nothing to delete.
                // Calling removeAll with the list itself empties it before loadSpots is called.
                arrayList.removeAll(arrayList);
                savedSpotActivity.loadSpots();
                return;
            default:
                Activity activity = this.owner;
                Objects.requireNonNull(activity);
                dialog.dismiss();
                activity.finish();
                return;
        }
    }
}
