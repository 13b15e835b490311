// Stand-in for AndroidX FragmentHostCallback: answers whether a permission rationale should be shown.
package androidx.fragment.app;

public abstract class FragmentHostCallback {
    public abstract boolean onShouldShowRequestPermissionRationale(String permission);
}
