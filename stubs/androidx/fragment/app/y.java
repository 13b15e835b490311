// Stand-in for AndroidX FragmentHostCallback under its obfuscated name: P is onShouldShowRequestPermissionRationale.
package androidx.fragment.app;

public abstract class y {
    public abstract boolean P(String permission);
}
