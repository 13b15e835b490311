/*
 * Hook that receives the rationale scope and the denied permissions that can still be explained
 * and asked for again.
 */
package app.rationale;

import java.util.List;

import app.scopes.RationaleScope;

public interface RationaleCallback {
    void onRationale(RationaleScope scope, List<String> deniedPermissions);
}
