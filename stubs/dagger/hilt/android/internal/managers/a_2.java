// Stand-in for Hilt's ActivityComponentManager under its obfuscated name: b() returns the activity's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.ratedialog.Action;

public final class a_2 {
    private Object component;

    public a_2(Activity activity) {
    }

    /** The component is made once; MainActivity has no injected members, so its injection does nothing. */
    public synchronized Object b() {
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
