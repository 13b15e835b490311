// Stand-in for the AdMob MobileAds singleton: d() initialises once and reports to the listener on the main thread.
package k5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class u2_2 {
    private static final u2_2 INSTANCE = new u2_2();

    // lock
    public final Object e = new Object();
    // the initialisation state; null until d() has run
    public Object f;
    // the current RequestConfiguration
    public d5.o g = new d5.o(new ArrayList<>());

    public static u2_2 c() {
        return INSTANCE;
    }

    // MobileAds.initialize
    public void d(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status;
        synchronized (e) {
            if (f == null) {
                f = new InitializationStatus();
            }
            status = (InitializationStatus) f;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }
}
