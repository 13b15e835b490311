/*
 * Robolectric tests of the ad behaviour the screens share. A counter under " VALUE_CLICK" in the
 * "WIFI_SPOTS" preferences decides on which resume an interstitial is requested. A separate test
 * checks that the main screen's native ad makes its template visible.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {
    @Before
    public void reset() {
        // interstitialAd is static, so it would carry over between tests; clearing it makes every
        // test start with no ad held.
        BaseAdActivity.interstitialAd = null;
    }

    @Test
    public void interstitialRequestedOnFirstAndEveryFourthResumeWithoutAd() {
        ActivityController<NearbyWiFiActivity> screen = Robolectric.buildActivity(NearbyWiFiActivity.class).setup();
        // Idling the main looper runs the posted load callbacks before the counter and the ad are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = screen.get().getSharedPreferences("WIFI_SPOTS", 0);
        assertEquals(1, prefs.getInt(" VALUE_CLICK", 0));
        assertNotNull(BaseAdActivity.interstitialAd);
        screen.pause().resume();
        assertEquals("a held ad stops the count", 1, prefs.getInt(" VALUE_CLICK", 0));
        // Clearing the ad before each resume lets the count move on: 2, 3, 4, then on the fifth
        // resume it wraps to 1 and an ad is requested again, so a request comes every fourth
        // resume.
        for (int count = 2; count <= 5; count++) {
            BaseAdActivity.interstitialAd = null;
            screen.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(count == 5 ? 1 : count, prefs.getInt(" VALUE_CLICK", 0));
            assertEquals(count == 5, BaseAdActivity.interstitialAd != null);
        }
    }

    @Test
    public void mainScreenShowsNativeAdInTemplate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the layout starts it GONE; the loaded native ad makes it visible
        assertEquals(View.VISIBLE, main.findViewById(R.id.nativeTemplate).getVisibility());
    }
}
