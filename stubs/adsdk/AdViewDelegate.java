// Stand-in for AdMob's native-ad view controller: the ad's asset views and the clicks and touches on them.
package adsdk;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdViewDelegate {
    public final Map<String, View> assetViews = new HashMap<>();
    public int clickCount;

    public Map<String, View> getAssetViews() {
        return assetViews;
    }

    public void onClick(ViewGroup container) {
        clickCount++;
    }

    // an ad without creative has nothing to hand a touch to
    public void onTouch(View view, MotionEvent motionEvent) {
    }

    /** Each asset name with whether its view is shown. */
    public JSONObject toViewJson() {
        Map<String, Object> shown = new HashMap<>();
        for (Map.Entry<String, View> entry : assetViews.entrySet()) {
            shown.put(entry.getKey(), entry.getValue().isShown());
        }
        return new JSONObject(shown);
    }

    public JSONObject toClickJson() {
        Map<String, Object> clicks = new HashMap<>();
        clicks.put("click_count", clickCount);
        return new JSONObject(clicks);
    }
}
