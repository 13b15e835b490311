/*
 * Runnable holding one TextView; each run overwrites that view's tag with the string "Enable",
 * replacing any tag set before, and touches nothing else.
 */
package app.views;

import android.widget.TextView;

/**
 * Runnable on a view; kind 2, the only kind in use, tags the view "Enable" again, which lets a
 * blocked send button send once more.
 */
public final class ViewRunnable implements Runnable {
    public final TextView view;

    public ViewRunnable(TextView view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setTag("Enable");
    }
}
