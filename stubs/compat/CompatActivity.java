// Stand-in for AndroidX AppCompatActivity: the app's activity base, built on the FragmentActivity stand-in.
package compat;

import androidx.fragment.app.FragmentActivity;

public class CompatActivity extends FragmentActivity {
}
