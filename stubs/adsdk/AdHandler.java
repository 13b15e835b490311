// Stand-in for an AdMob internal handler of an ad session.
package adsdk;

import com.google.android.gms.internal.ads.AdCallbackWrapper;

public interface AdHandler {
    void handle(AdSession session, AdCallbackWrapper callback);
}
