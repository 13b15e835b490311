// Stand-in for Google's native-ad TemplateView: a FrameLayout; the stand-in ads carry no creative, so style and ad draw nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(o4.a_2 styles) {
    }

    public void setNativeAd(r5.b_2 nativeAd) {
    }
}
