/*
 * Keeps one SavedStateRegistry's isAllowingSavingState flag in step with the lifecycle this
 * observer is registered on. The registry is fixed at construction and read again on every event.
 * The flag is written only for start and stop events, so between them it keeps whatever value the
 * last of those two set.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateFlagObserver implements LifecycleEventObserver {
    public final SavedStateRegistry savedState;

    public SavedStateFlagObserver(SavedStateRegistry savedState) {
        this.savedState = savedState;
    }

    // Saving state is allowed from ON_START until ON_STOP; other events leave the flag unchanged.
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        SavedStateRegistry registry = this.savedState;
        boolean allowed;
        if (event == Lifecycle.Event.ON_START) {
            allowed = true;
        } else {
            if (event != Lifecycle.Event.ON_STOP) {
                return;
            }
            allowed = false;
        }
        registry.isAllowingSavingState = allowed;
    }
}
