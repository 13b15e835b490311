// Stand-in for AndroidX FragmentActivity/ComponentActivity: ready listeners and activity-result launchers.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

import lifecycle.ReadyListener;

public class FragmentActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 0x10000;
    private final List<ReadyListener> readyListeners = new ArrayList<>();
    private final List<ActivityResultLauncher> launchers = new ArrayList<>();
    private boolean ready;

    /** A listener added after onCreate has started runs at once. */
    public final void addReadyListener(ReadyListener listener) {
        if (ready) {
            listener.onReady();
        } else {
            readyListeners.add(listener);
        }
    }

    /** May be called from a field initializer. */
    public final ActivityResultLauncher registerForActivityResult(Object contract, ActivityResultCallback callback) {
        ActivityResultLauncher launcher =
                new ActivityResultLauncher(this, contract, callback, FIRST_REQUEST_CODE + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ready = true;
        for (ReadyListener listener : new ArrayList<>(readyListeners)) {
            listener.onReady();
        }
        readyListeners.clear();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher launcher = launcher(requestCode);
        if (launcher != null) {
            // Only the result code is passed on and the returned Intent is dropped, unlike
            // AndroidX, where the ActivityResult also holds that Intent.
            launcher.callback.onActivityResult(new ActivityResult(resultCode));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultLauncher launcher = launcher(requestCode);
        if (launcher != null) {
            launcher.deliverPermissions(permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private ActivityResultLauncher launcher(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < launchers.size() ? launchers.get(index) : null;
    }
}
