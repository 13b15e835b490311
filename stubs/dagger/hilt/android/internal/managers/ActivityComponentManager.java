// Stand-in for Hilt's ActivityComponentManager: generatedComponent() returns the activity's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.ratedialog.Action;

public final class ActivityComponentManager {
    private Object component;

    /**
     * The activity is ignored here, while Hilt builds the component from it.
     */
    public ActivityComponentManager(Activity activity) {
    }

    /** The component is made once; MainActivity has no injected members, so its injection does nothing. */
    public synchronized Object generatedComponent() {
        if (component == null) {
            component = new Component();
        }
        return component;
    }

    private static final class Component implements Action {
        @Override
        public void execute() {
        }
    }
}
