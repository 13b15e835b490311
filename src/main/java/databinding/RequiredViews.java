/*
 * Package-private helper that the self-inflating bindings share for their view lookups.
 */
package databinding;

import android.view.View;

import views.ViewFinder;

/**
 * Lookup for the bindings that inflate their own layout.
 */
final class RequiredViews {
    private RequiredViews() {
    }

    /**
     * The view below root with the id; a missing view throws, naming the id.
     */
    static <T extends View> T find(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // getResourceName yields the full package:id/name form, so the message names the
            // missing view. The cast to T is unchecked and only fails where the caller uses the
            // result.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
