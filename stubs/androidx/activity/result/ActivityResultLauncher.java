// Stand-in for AndroidX ActivityResultLauncher: launches one registered contract.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike AndroidX, where ActivityResultLauncher is abstract and comes from
 * registerForActivityResult, this stub is built directly from an activity and a request code, and
 * a permission answer only reaches callback when deliverPermissions is called.
 */
public final class ActivityResultLauncher {
    private final Activity activity;
    private final Object contract;
    public final ActivityResultCallback callback;
    public final int requestCode;

    public ActivityResultLauncher(Activity activity, Object contract, ActivityResultCallback callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    /** Permissions that are all granted already are answered at once, without asking. */
    public void launch(Object input) {
        if (contract instanceof ActivityResultContracts.RequestMultiplePermissions) {
            String[] permissions = (String[]) input;
            Map<String, Boolean> granted = new LinkedHashMap<>();
            boolean all = true;
            for (String permission : permissions) {
                boolean g = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                granted.put(permission, g);
                all &= g;
            }
            if (all) {
                callback.onActivityResult(granted);
            } else {
                activity.requestPermissions(permissions, requestCode);
            }
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }

    /** Delivers the answer to a permission request made by launch. */
    public void deliverPermissions(String[] permissions, int[] grantResults) {
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        callback.onActivityResult(granted);
    }
}
