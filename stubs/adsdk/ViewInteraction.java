// Stand-in for AdMob's native-ad view interaction: a click or a touch on the ad's views.
package adsdk;

import android.view.MotionEvent;

public interface ViewInteraction {
    void performClick();

    void dispatchTouch(MotionEvent motionEvent);
}
