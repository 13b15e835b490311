package adsupport;

import android.app.Activity;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.google.android.ads.nativetemplates.TemplateView;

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
        d5.d_2.a_2 builder = new d5.d_2.a_2(activity, adUnitId);
        builder.b(new NativeAdLoadedCallback(template, activity));
        builder.c(new NativeAdListener(template));
        builder.a().a(new d5.e_2(new d5.e_2.a_2()));
    }
}
