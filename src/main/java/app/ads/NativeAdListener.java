/*
 * Toggles the native template's visibility with the load result: it is shown on success and set to
 * GONE on failure, so it takes no layout space.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    public final TemplateView templateView;

    public NativeAdListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    // native ad loaded: show the template
    @Override
    public void onAdLoaded() {
        // NativeAdLoadedCallback also sets VISIBLE when it binds the ad.
        templateView.setVisibility(View.VISIBLE);
        Log.e("TAG","onAdmobNativeAdloaded: loaded");

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        templateView.setVisibility(View.GONE);
        Log.e("TAG","onAdmobNativeAdFailedToLoad: "+loadAdError.getMessage());
    }
}
