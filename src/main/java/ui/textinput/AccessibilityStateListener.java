package ui.textinput;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

import textfield.NetworkType;
import textinput.DropdownMenuHelper;
import util.Utils;
import view.ViewAnimator;
import view.ViewHelper;

/**
 * Wraps a listener so touch-exploration changes update the dropdown icon. equals and hashCode
 * follow the wrapped listener, so a new wrapper around the same listener matches an earlier one,
 * as needed when removing it from the AccessibilityManager.
 */
public final class AccessibilityStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationListener listener;

    public AccessibilityStateListener(TouchExplorationListener listener) {
        this.listener = listener;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean b) {
        // The listener must be a NetworkType whose delegate is a DropdownMenuHelper; anything else
        // throws ClassCastException.
        DropdownMenuHelper helper = (DropdownMenuHelper) ((NetworkType) this.listener).delegate;
        AutoCompleteTextView autoCompleteTextView = helper.autoCompleteTextView;
        // Only a non-editable field is changed; a null view or an editable field leaves the icon
        // as it is.
        if (autoCompleteTextView != null && !Utils.isEditable(autoCompleteTextView)) {
            WeakHashMap<View, ViewAnimator> animators = ViewHelper.viewAnimators;
            // 2 hides the icon from accessibility while touch exploration is on, 1 exposes it
            ViewHelper.AccessibilityImpl.setImportantForAccessibility(helper.iconButton, b ? 2 : 1);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityStateListener)) {
            return false;
        }
        return this.listener.equals(((AccessibilityStateListener) obj).listener);
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
