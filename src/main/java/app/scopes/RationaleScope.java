package app.scopes;

// Handed to a RationaleCallback with the permissions that may be explained and asked again.
public final class RationaleScope {
}
