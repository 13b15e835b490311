/*
 * Closes the given dialog on click. Any kind other than 0 first runs a parameter check on the
 * dialog; apart from that, both paths do the same thing.
 */
package app.ratedialog;

import android.app.Dialog;
import android.view.View;

import app.checks.Preconditions;


// Dismiss dialog click
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Only the choice between 0 and non-zero matters.
     */
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
       this.kind = i;
       this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
       switch (this.kind) {
           case 0:
               dialog.dismiss();
               return;
           default:
               Preconditions.checkParameter(dialog, "$dialog");
               dialog.dismiss();
               return;
       }
    }
}
