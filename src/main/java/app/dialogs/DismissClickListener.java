/*
 * Click listener that closes the dialog it was given when the clicked view is tapped.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that simply dismisses a dialog when triggered.
 */
public final class DismissClickListener implements View.OnClickListener {

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final int mode;
    public final Dialog dialog;

    @Override
    public void onClick(final View view) {

        // Both branches call dismiss, so any mode value, 0 or otherwise, closes the dialog; mode
        // only chooses which branch runs.
        switch (this.mode) {
            case 0: {
                dialog.dismiss();
            }
            break;
            default: {
                dialog.dismiss();
                return;
            }

        }
    }
}
