// Stand-in for an AdMob internal callback wrapper (obfuscated androidx.appcompat.widget.l_2): a callback with the ad listener.
package androidx.appcompat.widget;

import adsdk.AdCallback;

public final class l_2 {
    public final AdCallback callback;
    public final Object listener;

    public l_2(AdCallback callback, Object listener) {
        this.callback = callback;
        this.listener = listener;
    }
}
