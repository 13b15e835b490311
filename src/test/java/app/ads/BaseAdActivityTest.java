package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.NearbyWiFiActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {
    @Before
    public void reset() {
        BaseAdActivity.interstitialAd = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialRequestedOnFirstAndEveryFourthResumeWithoutAd() {
        ActivityController<NearbyWiFiActivity> screen = Robolectric.buildActivity(NearbyWiFiActivity.class).setup();
        idle();
        SharedPreferences prefs = screen.get().getSharedPreferences("WIFI_SPOTS", 0);
        assertEquals(1, prefs.getInt(" VALUE_CLICK", 0));
        assertNotNull(BaseAdActivity.interstitialAd);

        screen.pause().resume();
        assertEquals("a held ad stops the count", 1, prefs.getInt(" VALUE_CLICK", 0));
        for (int count = 2; count <= 4; count++) {
            BaseAdActivity.interstitialAd = null;
            screen.pause().resume();
            idle();
            assertEquals(count, prefs.getInt(" VALUE_CLICK", 0));
            assertNull(BaseAdActivity.interstitialAd);
        }
        screen.pause().resume();
        idle();
        assertEquals(1, prefs.getInt(" VALUE_CLICK", 0));
        assertNotNull(BaseAdActivity.interstitialAd);
    }

    @Test
    public void mainScreenShowsNativeAdInTemplate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // the layout starts it GONE; the loaded native ad makes it visible
        assertEquals(View.VISIBLE, main.findViewById(R.id.nativeTemplate).getVisibility());
    }
}
