/*
 * A plain object that links the builder and the current task for the result callback. It also
 * wraps the activity in an anonymous FragmentHostCallback whose only override asks the activity
 * whether to show a permission rationale.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentHostCallback;

/**
 * Receiver of one builder's permission results (ResultCallback kind 1): holds the builder, the
 * running task and the host that answers whether a rationale should be shown.
 */
public final class PermissionFragment {
    public PermissionBuilder pb;
    public PermissionTask task;
    public FragmentHostCallback host;
    public final Activity activity;

    public PermissionFragment(final Activity activity) {
        this.activity = activity;
        this.host = new FragmentHostCallback() {
            @Override
            public boolean onShouldShowRequestPermissionRationale(String permission) {
                // The platform answers true after the user has denied the permission before
                // without choosing not to be asked again.
                return activity.shouldShowRequestPermissionRationale(permission);
            }
        };
    }

    // Results that arrive with no request running are dropped.
    public boolean isReady() {
        return pb != null && task != null;
    }

    public Context getHostContext() {
        return activity;
    }
}
