// Stand-in for Google's native-ad TemplateView: a FrameLayout that keeps its style and the native ad bound to it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The stand-in ads carry no creative, so there is nothing to draw from the ad. */
public class TemplateView extends FrameLayout {
    private o4.a_2 styles;
    private r5.b_2 nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(o4.a_2 styles) {
        this.styles = styles;
        invalidate();
    }

    public void setNativeAd(r5.b_2 nativeAd) {
        this.nativeAd = nativeAd;
        invalidate();
    }
}
