/*
 * Checks that the observer turns the registry's isAllowingSavingState on at ON_START and off at
 * ON_STOP. ON_RESUME and ON_DESTROY leave it unchanged.
 */
package app.savedstate;

import static org.junit.Assert.*;

import androidx.lifecycle.Lifecycle.Event;
import androidx.savedstate.SavedStateRegistry;

import org.junit.Test;

public class SavedStateFlagObserverTest {

    @Test
    public void flagFollowsStartAndStop() {
        SavedStateRegistry registry = new SavedStateRegistry();
        SavedStateFlagObserver observer = new SavedStateFlagObserver(registry);
        // The owner argument is null; only the event is exercised.
        observer.onStateChanged(null, Event.ON_START);
        observer.onStateChanged(null, Event.ON_RESUME);
        assertTrue(registry.isAllowingSavingState);
        observer.onStateChanged(null, Event.ON_STOP);
        observer.onStateChanged(null, Event.ON_DESTROY);
        assertFalse(registry.isAllowingSavingState);
    }
}
