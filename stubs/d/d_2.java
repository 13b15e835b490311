// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult under its obfuscated name.
package d;

import androidx.activity.result.contract.ActivityResultContracts;

public final class d_2 extends ActivityResultContracts.StartActivityForResult {
}
