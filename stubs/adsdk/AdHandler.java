// Stand-in for an AdMob internal handler of an ad session.
package adsdk;

import androidx.appcompat.widget.l_2;

public interface AdHandler {
    void handle(AdSession session, l_2 callback);
}
