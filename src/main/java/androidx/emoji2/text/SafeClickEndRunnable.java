/*
 * Runnable that chooses its work by kind. Kind 2 finishes a debounced click: it stamps the shared
 * last-click time, restores the view's full opacity and then calls the click handler with the
 * view. The LongRef is shared with the listener that holds it, so writing its element is how that
 * listener sees when the last click ended.
 */
package androidx.emoji2.text;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The app's merged Runnable; kind 2 ends a SafeClickListener fade and passes the click on.
 */
public final class SafeClickEndRunnable implements Runnable {
    public final Ref.LongRef lastClickTime;
    public final Function1 onSafeClick;
    public final View view;
    public final int kind;

    public SafeClickEndRunnable(Ref.LongRef lastClickTime, Function1 onSafeClick, View view, int kind) {
        this.lastClickTime = lastClickTime;
        this.onSafeClick = onSafeClick;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // Clicks within a second of this time are dropped by SafeClickListener.
                lastClickTime.element = SystemClock.elapsedRealtime();
                // Opacity is restored before the handler runs, so the view is fully visible even
                // if the handler leaves the screen.
                view.setAlpha(1f);
                onSafeClick.invoke(view);
                return;
        }
    }
}
