/*
 * Runs one runtime permission request. The constructor registers a result launcher with the
 * activity and links a PermissionFragment to this builder. request starts a PermissionTask, which
 * either finishes at once or waits while the system dialog is launched. ResultCallback then sorts
 * the answers into the sets held here, and the task reports them to the caller's Listener.
 */
package app.permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.forward.SettingsCallback;
import app.grants.PermissionUtils;
import app.rationale.RationaleCallback;
import app.ratedialog.ResultCallback;
import compat.CompatActivity;

/**
 * Asks for a set of runtime permissions. Build it while the activity is constructed (it registers
 * the result launcher), then call request; ResultCallback sorts the answers into the sets below.
 */
public final class PermissionBuilder {
    /**
     * LinkedHashSet keeps the request order and drops duplicates, so a permission asked for twice
     * counts once.
     */
    public final Set<String> requestedPermissions = new LinkedHashSet<>();
    public final Set<String> grantedPermissions = new LinkedHashSet<>();
    public final Set<String> deniedPermissions = new LinkedHashSet<>();
    public final Set<String> permanentlyDeniedPermissions = new LinkedHashSet<>();
    public final Set<String> pendingSettingsPermissions = new LinkedHashSet<>();
    public RationaleCallback rationaleCallback;
    public SettingsCallback settingsCallback;
    // Set by a rationale/settings callback that shows its own dialog, so the round stays open.
    public boolean dialogShown;

    public final CompatActivity activity;
    public final PermissionFragment fragment;
    public final ActivityResultLauncher launcher;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * the builder is created during construction.
     */
    public PermissionBuilder(CompatActivity activity, String... permissions) {
        this.activity = activity;
        requestedPermissions.addAll(Arrays.asList(permissions));
        fragment = new PermissionFragment(activity);
        fragment.pb = this;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(fragment, 1));
    }

    // Reports at once when everything is granted already; otherwise asks for all requested permissions.
    public void request(Listener listener) {
        PermissionTask task = new PermissionTask(this, listener);
        // Setting the fragment's task makes isReady true, so the results of the launch below are
        // accepted.
        fragment.task = task;
        // Cleared on every round, so a permission revoked since the last round is not reported as
        // granted.
        grantedPermissions.clear();
        for (String permission : requestedPermissions) {
            if (PermissionUtils.isGranted(activity, permission)) {
                grantedPermissions.add(permission);
            }
        }
        // Comparing sizes works because only requested permissions are added to the granted set;
        // for example, with 2 of 3 granted, the dialog is launched.
        if (grantedPermissions.size() == requestedPermissions.size()) {
            task.finish();
            return;
        }
        // The dialog asks for every requested permission again, including the ones already
        // granted.
        launcher.launch(requestedPermissions.toArray(new String[0]));
    }

    public interface Listener {
        void onResult(boolean allGranted, List<String> granted, List<String> denied);
    }
}
