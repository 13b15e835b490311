// Stand-in for AndroidX ViewCompat: the accessibility setter, handed on to View.
package view;

import android.view.View;

public final class ViewHelper {
    public static final class AccessibilityImpl {
        public static void setImportantForAccessibility(View view, int mode) {
            view.setImportantForAccessibility(mode);
        }
    }
}
