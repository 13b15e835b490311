package app.ads;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

import d5.k_2;

/**
 * Toggles the template between VISIBLE and GONE. GONE on failure also frees the space the template
 * would take.
 */
public final class NativeAdListener extends d5.c_2 {
    public final TemplateView templateView;

    public NativeAdListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    // native ad loaded: show the template
    @Override
    public void d() {
        templateView.setVisibility(View.VISIBLE);
        Log.e("TAG","onAdmobNativeAdloaded: loaded");

    }

    @Override
    public void b(k_2 loadAdError) {
        templateView.setVisibility(View.GONE);
        Log.e("TAG","onAdmobNativeAdFailedToLoad: "+loadAdError.b);
    }
}
