/*
 * Callback for the splash screen's native ad. When an ad arrives, it destroys the ad if the splash
 * is already gone. Otherwise it wraps the ad in a newly built TemplateView with default styles,
 * makes that view the container's only child and shows the container.
 */
package app.dialogs;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Splash native ad: shown in a template view placed in the ad container. An ad that arrives after
 * the splash is destroyed is destroyed too.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SplashActivity activity;
    public final FrameLayout container;

    // The splash passes itself as both activity and context.
    public NativeAdLoadedListener(SplashActivity activity, SplashActivity context, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed()) {
            // The ad's resources are released here because no screen is left to show it.
            nativeAd.destroy();
            Log.e("TAG", "on Ad Activity: Destroyed");
            return;
        }
        TemplateView templateView = new TemplateView(activity);
        templateView.setStyles(new NativeTemplateStyle());
        templateView.setNativeAd(nativeAd);
        // Clearing first leaves a single template in the container even if an ad is delivered more
        // than once.
        container.removeAllViews();
        container.addView(templateView);
        container.setVisibility(View.VISIBLE);
        Log.e("TAG", "onAdmobNativeAdShown: Shown");
    }
}
