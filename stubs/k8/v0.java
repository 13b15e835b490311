// Stand-in for the obfuscated ViewBindings helper (findChildViewById) of AndroidX ViewBinding.
package k8;

import android.view.View;

import views.ViewFinder;

public final class v0 {
    private v0() {
    }

    public static View l(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
