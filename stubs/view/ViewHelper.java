// Stand-in for AndroidX ViewCompat: the animator map and the accessibility setter, handed on to View.
package view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, ViewAnimator> viewAnimators = new WeakHashMap<>();

    public static final class AccessibilityImpl {
        public static void setImportantForAccessibility(View view, int mode) {
            view.setImportantForAccessibility(mode);
        }
    }
}
