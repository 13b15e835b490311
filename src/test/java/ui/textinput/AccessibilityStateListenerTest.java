/*
 * Checks that AccessibilityStateListener forwards touch-exploration changes to the dropdown
 * listener and compares equal by the listener it wraps. The icon stays at AUTO while the field is
 * editable. Once the input type is TYPE_NULL, turning exploration on hides the icon from
 * accessibility, and turning it off makes the icon important again.
 */
package ui.textinput;

import static org.junit.Assert.*;

import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import textfield.DropdownTouchExplorationListener;
import textinput.DropdownMenuHelper;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityStateListenerTest {

    @Test
    public void iconOfAFixedDropdownHidesDuringTouchExploration() {
        AutoCompleteTextView field = new AutoCompleteTextView(RuntimeEnvironment.getApplication());
        View icon = new View(RuntimeEnvironment.getApplication());
        DropdownTouchExplorationListener listener = new DropdownTouchExplorationListener(new DropdownMenuHelper(field, icon));
        AccessibilityStateListener wrapper = new AccessibilityStateListener(listener);
        wrapper.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, icon.getImportantForAccessibility()); // editable
        field.setInputType(InputType.TYPE_NULL);
        wrapper.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, icon.getImportantForAccessibility());
        wrapper.onTouchExplorationStateChanged(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
        // Two wrappers of the same listener are equal and have equal hashes, while a different
        // listener makes them differ.
        assertEquals(wrapper, new AccessibilityStateListener(listener));
        assertEquals(wrapper.hashCode(), new AccessibilityStateListener(listener).hashCode());
        assertNotEquals(wrapper, new AccessibilityStateListener(new DropdownTouchExplorationListener(null)));
    }
}
