// Stand-in for AdMob's mediation adapter listener: told whether the adapter's ad loaded.
package adsdk;

import android.view.View;

import wrap.Wrapper;

public interface AdapterListener {
    void onFailureMessage(String message);

    void onViewLoaded(Wrapper<View> view);

    void onFailureCode(int code);
}
