/*
 * Static helper that wraps a Callback in SafeClickListener and installs it as a view's click
 * listener, replacing any listener set before.
 */
package ext;

import android.view.View;

import app.dialogs.SafeClickListener;
import app.functions.Callback;

import kotlin.jvm.internal.Ref;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    /**
     * Each view gets its own last-click time, so the one-second guard of SafeClickListener applies
     * per view. onClick receives the clicked view.
     */
    public static void setClickListener(View view, Callback onClick) {
        view.setOnClickListener(new SafeClickListener(new Ref.LongRef(), view, onClick));
    }
}
