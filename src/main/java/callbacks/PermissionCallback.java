/*
 * Receives the result of a permission launch started by SplashActivity and only logs it.
 */
package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;

import java.util.Map;

// Result of a permission request made from the splash: a permission -> granted map, logged.
public final class PermissionCallback implements ActivityResultCallback {
    public PermissionCallback(SplashActivity activity) {
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to a Map, and each entry (for example ACCESS_FINE_LOCATION -> true)
        // becomes one debug line under tag "TAG".
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) result).entrySet()) {
            Log.d("TAG", entry.getKey() + " granted: " + entry.getValue());
        }
    }
}
