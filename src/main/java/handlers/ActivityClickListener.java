/*
 * Click listener bound to an activity and a kind code. On a click only kind 2 acts, by calling
 * onBackPressed; every other kind returns without doing anything.
 */
package handlers;

import android.app.Activity;
import android.view.View;

/**
 * Shared click listener for an activity; kind 2 acts as back.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                activity.onBackPressed();
                return;
        }
    }
}
