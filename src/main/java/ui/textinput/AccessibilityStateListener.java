/*
 * Reacts to system touch-exploration changes for a dropdown text field by updating its icon
 * button's accessibility importance, leaving missing or editable fields alone. Equality and hash
 * code follow the wrapped listener.
 */
package ui.textinput;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import textfield.DropdownTouchExplorationListener;
import textinput.DropdownMenuHelper;
import util.Utils;
import view.ViewHelper;

public final class AccessibilityStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationListener listener;

    public AccessibilityStateListener(TouchExplorationListener listener) {
        this.listener = listener;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean b) {
        // The listener must be a DropdownTouchExplorationListener whose delegate is a
        // DropdownMenuHelper; anything else throws ClassCastException.
        DropdownMenuHelper helper = (DropdownMenuHelper) ((DropdownTouchExplorationListener) this.listener).delegate;
        AutoCompleteTextView autoCompleteTextView = helper.autoCompleteTextView;
        // A null or editable field keeps its current setting; with a non-editable field and b true
        // the icon becomes IMPORTANT_FOR_ACCESSIBILITY_NO.
        if (autoCompleteTextView != null && !Utils.isEditable(autoCompleteTextView)) {
            // The icon is hidden from accessibility while touch exploration is on, exposed otherwise
            ViewHelper.AccessibilityImpl.setImportantForAccessibility(helper.iconButton,
                    b ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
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
        // Both equals and hashCode delegate to the wrapped listener, keeping them consistent, so
        // two wrappers around equal listeners are equal and hash alike; a null listener makes
        // either throw NullPointerException.
        return this.listener.equals(((AccessibilityStateListener) obj).listener);
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
