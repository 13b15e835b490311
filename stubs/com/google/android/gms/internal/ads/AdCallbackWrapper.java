// Stand-in for an AdMob SDK internal callback wrapper: made from a callback and the ad listener.
package com.google.android.gms.internal.ads;

import adsdk.AdCallback;

public final class AdCallbackWrapper {
    public AdCallbackWrapper(AdCallback callback, Object listener) {
    }
}
