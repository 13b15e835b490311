/*
 * Hook that receives the settings scope and the permissions the user has permanently denied.
 */
package app.forward;

import java.util.List;

import app.scopes.SettingsScope;

public interface SettingsCallback {
    void onForwardToSettings(SettingsScope scope, List<String> permanentlyDeniedPermissions);
}
