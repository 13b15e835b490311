package app.ratedialog;

import android.app.Dialog;
import android.view.View;

import app.checks.Preconditions;


// Dismiss dialog click
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
       this.kind = i;
       this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
       // Both kinds only dismiss the dialog; only the default path calls checkParameter first.
       switch (this.kind) {
           case 0:
               Dialog dialog = this.dialog;
               dialog.dismiss();
               return;
           default:
               Dialog dialog2 = this.dialog;
               Preconditions.checkParameter(dialog2, "$dialog");
               dialog2.dismiss();
               return;
       }
    }
}
