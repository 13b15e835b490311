// Stand-in for AdMob InterstitialAd: b() loads a plain ad without creative and hands it to the callback on the main thread.
package n5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import fullscreen.FullScreenAd;

public abstract class a_2 extends FullScreenAd {
    // load
    public static void b(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.D(new InterstitialAd()));
    }

    // setFullScreenContentCallback
    public void c(FullScreenContentCallback callback) {
        setCallback(callback);
    }

    // show
    public void e(Activity activity) {
        show(activity);
    }
}
