// Stand-in for Material's dropdown-menu touch-exploration listener: hands the change on for its delegate.
package textfield;

import ui.textinput.AccessibilityStateListener;
import ui.textinput.TouchExplorationListener;

public final class DropdownTouchExplorationListener implements TouchExplorationListener {
    /** The DropdownMenuHelper whose icon follows touch exploration. */
    public final Object delegate;

    public DropdownTouchExplorationListener(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        new AccessibilityStateListener(this).onTouchExplorationStateChanged(enabled);
    }
}
