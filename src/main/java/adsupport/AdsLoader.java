/*
 * Requests one native ad for the current screen. The template view found by id gets the loaded ad
 * through NativeAdLoadedCallback, and NativeAdListener watches load events for that same view.
 */
package adsupport;

import android.app.Activity;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.ads.NativeAdListener;
import app.ads.NativeAdLoadedCallback;

public final class AdsLoader {

    private AdsLoader() {
    }

    // Loads a native ad into the screen's nativeTemplate view; a screen without that view gets none.
    public static void load(Activity activity, String adUnitId) {
        TemplateView template = activity.findViewById(R.id.nativeTemplate);
        if (template == null) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        builder.forNativeAd(new NativeAdLoadedCallback(template, activity));
        builder.withAdListener(new NativeAdListener(template));
        // A new loader is built on every call, so each call sends a fresh request and nothing is
        // kept between screens.
        builder.build().loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
