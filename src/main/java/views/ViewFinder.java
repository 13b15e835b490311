/*
 * Looks up a view by id below a root but never matches the root itself, by asking each direct
 * child in turn to search its own subtree.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view below a root, as generated view bindings do.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Searches the children of root and their descendants, not root itself. Null when no view has
     * the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child before its descendants, so a match under an earlier
            // child wins over any match under later ones.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                // The cast is unchecked: a view of the wrong type fails with ClassCastException
                // where the caller assigns it.
                return (T) found;
            }
        }
        return null;
    }
}
