package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdLoadedCallback implements r5.b_2.c_2 {
    public final TemplateView templateView;
    public final Activity activity;

    public NativeAdLoadedCallback(TemplateView templateView, Activity activity) {
        this.templateView = templateView;
        this.activity=activity;
    }
    @Override
    public void b(r5.b_2 nativeAd) {
        templateView.setVisibility(View.VISIBLE);

        o4.a_2 styles = new o4.a_2();

        templateView.setStyles(styles);

        templateView.setNativeAd(nativeAd);
        String str="";
        // The ad is bound to the template before this check. If the activity was destroyed while
        // the request ran, a() is called on the ad and the log says so.
        boolean destroyed = activity.isDestroyed();
        if (destroyed) {
            nativeAd.a();
            str="on Ad Activity: Destroyed";
        }else {
            str="onAdmobNativeAdShown: Shown";
        }

        Log.e("TAG", str);

    }
}
