package app.dialogs;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Splash native ad: shown in a template view placed in the ad container. An ad that arrives after
 * the splash is destroyed is destroyed too.
 */
public final class NativeAdLoadedListener implements r5.b_2.c_2 {
    public final SplashActivity activity;
    public final FrameLayout container;

    // The splash passes itself as both activity and context.
    public NativeAdLoadedListener(SplashActivity activity, SplashActivity context, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void b(r5.b_2 nativeAd) {
        if (activity.isDestroyed()) {
            nativeAd.a();
            Log.e("TAG", "on Ad Activity: Destroyed");
            return;
        }
        TemplateView templateView = new TemplateView(activity);
        templateView.setStyles(new o4.a_2());
        templateView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(templateView);
        container.setVisibility(View.VISIBLE);
        Log.e("TAG", "onAdmobNativeAdShown: Shown");
    }
}
