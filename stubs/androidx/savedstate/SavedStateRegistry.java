// Stand-in for AndroidX SavedStateRegistry: holds the flag (f) that says whether state may be saved now.
package androidx.savedstate;

public final class SavedStateRegistry {
    public boolean f;
}
