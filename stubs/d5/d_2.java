// Stand-in for AdMob AdLoader: a load hands a native ad with no creative to the app's listeners on the main thread.
package d5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    final r5.b_2.c_2 nativeListener;
    final com.google.android.gms.ads.AdListener adListener;

    d_2(a_2 builder) {
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    // loadAd
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeListener != null) {
                nativeListener.b(new r5.b_2());
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    // AdLoader.Builder
    public static final class a_2 {
        // the builder's options sink (withNativeAdOptions goes through it)
        public final Options b = new Options();
        r5.b_2.c_2 nativeListener;
        com.google.android.gms.ads.AdListener adListener;

        public a_2(Context context, String adUnitId) {
        }

        // forNativeAd
        public a_2 b(r5.b_2.c_2 listener) {
            this.nativeListener = listener;
            return this;
        }

        // withAdListener
        public a_2 c(com.google.android.gms.ads.AdListener listener) {
            this.adListener = listener;
            return this;
        }

        // withNativeAdOptions
        public a_2 d(r5.c_2 options) {
            return this;
        }

        // build
        public d_2 a() {
            return new d_2(this);
        }
    }

    // Takes the native ad options; an ad without creative has nothing they could shape.
    public static final class Options {
        public void W0(n6.pl options) {
        }
    }
}
