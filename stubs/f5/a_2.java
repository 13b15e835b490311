// Stand-in for AdMob AppOpenAd: b() loads a plain ad without creative; a_3 is its load callback.
package f5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import fullscreen.FullScreenAd;

public class a_2 extends FullScreenAd {
    a_2() {
    }

    // load
    public static void b(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.D(new a_2()));
    }

    // setFullScreenContentCallback
    public void c(FullScreenContentCallback callback) {
        setCallback(callback);
    }

    // show
    public void d(Activity activity) {
        show(activity);
    }

    // AppOpenAdLoadCallback: D(ad) loaded, B(LoadAdError) failed
    public abstract static class a_3 {
        public void D(Object ad) {
        }

        public void B(com.google.android.gms.ads.LoadAdError error) {
        }
    }
}
