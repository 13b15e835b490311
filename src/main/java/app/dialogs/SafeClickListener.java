package app.dialogs;

import android.os.SystemClock;
import android.view.View;

import androidx.emoji2.text.SafeClickEndRunnable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Prevents rapid clicking by ignoring clicks within 1 second of the last recorded click time;
 * otherwise fades the view and passes the click on to an end action.
 */
public final class SafeClickListener implements View.OnClickListener {

    public final Ref.LongRef lastClickTime;
    public final View view;
    public final Function1 onSafeClick;

    public SafeClickListener(Ref.LongRef mLastClickTime,
                             final View this_setSafeClick,
                             final Function1 onSafeClick) {
        lastClickTime = mLastClickTime;
        view = this_setSafeClick;
        this.onSafeClick = onSafeClick;
    }

    @Override
    public final void onClick(final View v) {
        // A click less than 1000 ms after the stored time is dropped. For example, a stored time
        // of 5000 and a click at 5800 give 800. lastClickTime is not written here.
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 1000L) {
            return;
        }
        // Fades the view to 20% opacity over 500 ms. The click reaches the end action only after
        // the fade completes.
        view.animate().alpha((float) 0.2).setDuration(500L)
                .withEndAction(new SafeClickEndRunnable(lastClickTime, onSafeClick, v, 2));

    }
}
