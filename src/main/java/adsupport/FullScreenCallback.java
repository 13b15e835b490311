package adsupport;

import android.util.Log;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads.SpotsAppOpensAd;

import androidx.fragment.app.v_2;

// Full-screen events of the app-open ad: showing sets the flag, dismissing frees the ad and loads the next.
public final class FullScreenCallback extends v_2 {
    public final SpotsAppOpensAd owner;

    public FullScreenCallback(SpotsAppOpensAd owner) {
        this.owner = owner;
    }

    @Override
    public void A() {
        owner.appOpenAd = null;
        owner.isShowingAd = false;
        owner.loadAd();
    }

    @Override
    public void C(d5.a_2 adError) {
        Log.d(owner.logTag, "App open ad failed to show");
    }

    @Override
    public void E() {
        owner.isShowingAd = true;
    }
}
