package app.scopes;

// Handed to a SettingsCallback with the permissions that can only be granted in the app settings.
public final class SettingsScope {
}
