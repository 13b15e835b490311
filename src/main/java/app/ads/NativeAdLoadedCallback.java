package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView templateView;
    public final Activity activity;

    public NativeAdLoadedCallback(TemplateView templateView, Activity activity) {
        this.templateView = templateView;
        this.activity=activity;
    }
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        templateView.setVisibility(View.VISIBLE);

        NativeTemplateStyle styles = new NativeTemplateStyle();

        templateView.setStyles(styles);

        templateView.setNativeAd(nativeAd);
        String str="";
        // The ad is bound to the template before this check. If the activity was destroyed while
        // the request ran, destroy() is called on the ad and the log says so.
        boolean destroyed = activity.isDestroyed();
        if (destroyed) {
            nativeAd.destroy();
            str="on Ad Activity: Destroyed";
        }else {
            str="onAdmobNativeAdShown: Shown";
        }

        Log.e("TAG", str);

    }
}
