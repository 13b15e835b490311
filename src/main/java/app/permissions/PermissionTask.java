/*
 * One request round bound to a builder and a listener. finish splits the builder's requested
 * permissions by whether they are in its granted set and reports both lists. Each round has its
 * own rationale and settings scopes.
 */
package app.permissions;

import java.util.ArrayList;
import java.util.List;

import app.scopes.RationaleScope;
import app.scopes.SettingsScope;

// One request round; finish() reports the outcome to the caller.
public final class PermissionTask {
    public final PermissionBuilder pb;
    public final PermissionBuilder.Listener listener;
    private final RationaleScope rationaleScope = new RationaleScope();
    private final SettingsScope settingsScope = new SettingsScope();

    public PermissionTask(PermissionBuilder pb, PermissionBuilder.Listener listener) {
        this.pb = pb;
        this.listener = listener;
    }

    public void finish() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : pb.requestedPermissions) {
            (pb.grantedPermissions.contains(permission) ? granted : denied).add(permission);
        }
        // allGranted is true exactly when denied is empty, so with no requested permissions the
        // result is true with two empty lists.
        listener.onResult(denied.isEmpty(), granted, denied);
    }

    public RationaleScope getRationaleScope() {
        return rationaleScope;
    }

    public SettingsScope getSettingsScope() {
        return settingsScope;
    }
}
