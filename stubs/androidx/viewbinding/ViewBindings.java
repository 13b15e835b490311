// Stand-in for AndroidX ViewBinding's ViewBindings helper: findChildViewById.
package androidx.viewbinding;

import android.view.View;

import views.ViewFinder;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
