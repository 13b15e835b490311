/*
 * Drives four screens under Robolectric: the speed screen's timer and text tasks, its back arrow
 * with a loaded interstitial, the nearby Wi-Fi list's map search, and the start-up of the rate-us
 * and map screens. Each test builds its own activity. The only shared state is the static
 * interstitial field, which is cleared before every test because the speed screen loads one on its
 * first resume.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;
import app.ads.BaseAdActivity;
import app.ratedialog.DelayedAction;
import app.ratedialog.UiTask;
import databinding.SpeedBinding;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.*;
import java.net.InetAddress;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

/** Speed, nearby Wi-Fi, rate-us and map screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void reset() {
        BaseAdActivity.interstitialAd = null;
    }

    @Test
    public void speedTimerFillsConnectionDetailsAndArc() throws Exception {
        // The connection info is installed on the shadow WifiManager before the activity is built,
        // so the first timer tick already reads it.
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = shadowOf(info);
        shadow.setSSID("Home");
        shadow.setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadow.setMacAddress("02:00:00:aa:bb:cc");
        shadow.setRssi(-55);
        shadow.setLinkSpeed(72);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
        ActivityController<SpeedActivity> controller = Robolectric.buildActivity(SpeedActivity.class).setup();
        SpeedActivity activity = controller.get();
        Thread.sleep(300); // the first tick is posted from the timer thread after 10 ms
        // The sleep only gets the tick posted; the views are filled once the main looper is idled
        // here.
        shadowOf(Looper.getMainLooper()).idle();

        SpeedBinding b = activity.binding;
        // Both tasks are run directly with no delay, and the arrays below pair them with the
        // download and upload fields.
        new UiTask(activity, "12.5 Mbps", 0).run();
        new DelayedAction(activity, "3.1 Mbps", 0).run();
        TextView[] views = {b.tvWifiNameIp, b.tvIpAddOutputSt, b.tvMacAddOutput, b.tvNetworkOutputSt, b.tvSigOutputSt,
                b.downloadText, b.uploadText};
        // The network field keeps the quotes around the SSID while the name field shows it bare,
        // and the signal reads as "-55 dBm".
        String[] shown = {"Home", "192.168.1.23", "02:00:00:aa:bb:cc", "\"Home\"", "-55 dBm", "12.5 Mbps", "3.1 Mbps"};
        for (int i = 0; i < views.length; i++) {
            assertEquals(shown[i], views[i].getText().toString());
        }
        // The arc shows the link speed, 72, as its progress.
        assertEquals(72, b.arcProgress.getProgress());

        controller.pause().stop().destroy();
        activity.handler.removeCallbacks(activity.updateTask); // a tick posted before destroy
        Thread.sleep(3100); // one timer period: a destroyed screen gets no more ticks
        assertFalse(activity.handler.hasCallbacks(activity.updateTask));
    }

    @Test
    public void speedBackArrowShowsLoadedInterstitialThenFinishes() {
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("first resume loads the interstitial", BaseAdActivity.interstitialAd);

        // Clicking shows the interstitial loaded on resume. Once the looper has run, the screen is
        // finishing and the static field has been cleared.
        activity.binding.imgBckSpeed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull("shown, then cleared by InterstitialShowCallback", BaseAdActivity.interstitialAd);
    }

    @Test
    public void nearbyPlaceTapOpensMapsSearchAndBackCloses() {
        NearbyWiFiActivity activity = Robolectric.buildActivity(NearbyWiFiActivity.class).setup().get();
        // The list binds nine places. A tap on row 4 opens a view intent with a geo search for
        // "restaurants", pinned to the Google Maps package.
        assertEquals(9, activity.wifiRecyclerView.getChildCount());
        activity.wifiRecyclerView.getChildAt(4).performClick();
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("geo:0,0?q=restaurants", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsShowsItsLayoutAndMapStarts() {
        // The rate-us screen only has to set up without throwing, and the map screen must not
        // finish itself on start.
        Robolectric.buildActivity(RateUsActivity.class).setup();
        assertFalse(Robolectric.buildActivity(WifiMapActivity.class).setup().get().isFinishing());
    }
}
