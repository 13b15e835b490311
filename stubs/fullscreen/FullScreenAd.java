// Stand-in for an AdMob full-screen ad: show() reports shown, then dismissed, through the FullScreenContentCallback.
package fullscreen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // The callback is read when each report runs, so one set right after show() still gets them.
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        // Dismissal follows at once here, while AdMob reports it only when the user closes the ad.
        main.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
