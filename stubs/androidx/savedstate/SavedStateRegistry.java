// Stand-in for AndroidX SavedStateRegistry: holds the flag that says whether state may be saved now.
package androidx.savedstate;

public final class SavedStateRegistry {
    public boolean isAllowingSavingState;
}
