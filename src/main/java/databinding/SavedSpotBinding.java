/*
 * Holds the saved-spots screen's views: the empty-state layout, the back and delete-all icons, and
 * the list of saved MajorModel rows. The constructor also receives the root and idSaveFileView1,
 * but stores only these four.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_saved_spot that SavedSpotActivity keeps.
 */
public final class SavedSpotBinding {
    public final LinearLayout idTxtNoSpots;
    public final ImageView ivBack;
    public final ImageView ivDeleteAll;
    public final RecyclerView rvMajorModel;

    public SavedSpotBinding(ConstraintLayout root, View idSaveFileView1, LinearLayout idTxtNoSpots,
            ImageView ivBack, ImageView ivDeleteAll, RecyclerView rvMajorModel) {
        this.idTxtNoSpots = idTxtNoSpots;
        this.ivBack = ivBack;
        this.ivDeleteAll = ivDeleteAll;
        this.rvMajorModel = rvMajorModel;
    }
}
