/*
 * Acts as a callback for a BaseAdActivity. Kind 0 builds and shows the delete-all-spots
 * confirmation dialog for a SavedSpotActivity and wires up its buttons. Any other kind dismisses
 * the dialog held by a SignalActivity. The callback's argument plays no part in building the
 * dialog, and the result is always null.
 */
package app.ratedialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.ads.BaseAdActivity;
import app.functions.Callback;
import app.ui.NavigationClickListener;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SavedSpotActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SignalActivity;

import java.util.Objects;

public final class DialogFactory implements Callback {
    public final int kind;
    public final BaseAdActivity owner;

    public DialogFactory(BaseAdActivity baseAdActivity, int i) {
        this.kind = i;
        this.owner = baseAdActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SavedSpotActivity savedSpotActivity = (SavedSpotActivity) this.owner;
                View view = (View) obj;
                Objects.requireNonNull(savedSpotActivity);
                Dialog dialog = new Dialog(savedSpotActivity);
                // The no-title feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Cancelable, so a back press can close the dialog without deleting anything.
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_delete);
                TextView textView = dialog.findViewById(R.id.tv_no);
                TextView textView2 = dialog.findViewById(R.id.tv_yes);
                ((TextView) dialog.findViewById(R.id.tv_dlg_del)).setText(savedSpotActivity.getResources().getString(R.string.doyouwanttodeleteallspots));
                textView.setOnClickListener(new NavigationClickListener(dialog, 2));
                // The yes button hands this same dialog to DeleteConfirmListener kind 0, which
                // dismisses it and deletes every spot.
                textView2.setOnClickListener(new DeleteConfirmListener(savedSpotActivity, dialog, 0));
                // A transparent window background leaves only the layout's own drawing visible.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                return null;
            // Assumes the SignalActivity's dialog field is set; a null field throws here.
            default:
                ((SignalActivity) this.owner).dialog.dismiss();
                return null;
        }
    }
}
