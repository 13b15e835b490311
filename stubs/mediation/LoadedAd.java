// Stand-in for AdMob's mediated banner ad: an ad with a view.
package mediation;

import android.view.View;

public interface LoadedAd {
    View getView();
}
