// Stand-in for AndroidX AppCompatActivity: the app's activity base, built on the FragmentActivity stand-in.
package compat;

public class CompatActivity extends androidx.fragment.app.t_2 {
}
