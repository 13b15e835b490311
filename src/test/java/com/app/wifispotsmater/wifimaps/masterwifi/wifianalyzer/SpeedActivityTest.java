package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import app.ads.BaseAdActivity;
import app.ratedialog.DelayedAction;
import app.ratedialog.UiTask;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SpeedActivity;
import java.net.InetAddress;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {
    @Before
    public void reset() {
        BaseAdActivity.interstitialAd = null;
    }

    @Test
    public void timerFillsConnectionDetailsAndArc() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setMacAddress("02:00:00:aa:bb:cc");
        shadowOf(info).setRssi(-55);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(wifi).setConnectionInfo(info);
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        Thread.sleep(300); // the first tick is posted from the timer thread after 10 ms
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Home", activity.binding.tvWifiNameIp.getText().toString());
        assertEquals("192.168.1.23", activity.binding.tvIpAddOutputSt.getText().toString());
        assertEquals("02:00:00:aa:bb:cc", activity.binding.tvMacAddOutput.getText().toString());
        assertEquals("\"Home\"", activity.binding.tvNetworkOutputSt.getText().toString());
        assertEquals("-55 dBm", activity.binding.tvSigOutputSt.getText().toString());
        assertEquals(72, activity.binding.arcProgress.getProgress());

        new UiTask(activity, "12.5 Mbps", 0).run();
        new DelayedAction(activity, "3.1 Mbps", 0).run();
        assertEquals("12.5 Mbps", activity.binding.downloadText.getText().toString());
        assertEquals("3.1 Mbps", activity.binding.uploadText.getText().toString());
    }

    @Test
    public void backArrowShowsLoadedInterstitialThenFinishes() {
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("first resume loads the interstitial", BaseAdActivity.interstitialAd);

        activity.binding.imgBckSpeed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(BaseAdActivity.interstitialAd);
        assertTrue(ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(l -> l.msg.equals("Ad was dismissed. OnBackPressed")));
    }
}
