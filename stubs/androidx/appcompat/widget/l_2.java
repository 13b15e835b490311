// Stand-in for an AdMob internal callback wrapper (obfuscated androidx.appcompat.widget.l_2): made from a callback and the ad listener.
package androidx.appcompat.widget;

import adsdk.AdCallback;

public final class l_2 {
    public l_2(AdCallback callback, Object listener) {
    }
}
