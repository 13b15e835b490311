/*
 * Tests app start-up and the splash screen: the ad settings and test-device id that the
 * application stores, the splash progress timer, its ad slots, and the start button. That button
 * either shows the loaded interstitial and moves on once it is dismissed, or moves on at once when
 * none is loaded. The splash's static first-run flag and the static interstitial survive between
 * tests, so both are reset before each one. Ad settings are read from the shared preferences
 * "WIFI_SPOTS" and "TIME_WRAPS".
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads.SpotsApplication;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAdsSettingManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import adsupport.AdsUtils;
import app.ads.BaseAdActivity;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void reset() {
        SplashActivity.isFirstRun = true;
        BaseAdActivity.interstitialAd = null;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Starts the splash with a launcher intent, as a tap on the app icon would.
     */
    private static SplashActivity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    @Test
    public void appStartStoresAdIdsTestDeviceTokenAndWatchesProcessStart() throws Exception {
        SpotsApplication app = (SpotsApplication) RuntimeEnvironment.getApplication();
        // The application created for the test has already stored these settings. The app-open
        // config sits in "WIFI_SPOTS" as a string that holds its id.
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", AdsUtils.getInterstitialAd(app).getAdId());
        assertEquals("YOUR_NATIVE_AD_UNIT_ID", AdsUtils.getNativeAd(app).getAdId());
        assertEquals("enable", AdsUtils.getAppOpenAd(app).getAdStatus());
        assertTrue(app.getSharedPreferences("WIFI_SPOTS", 0).getString("APP_OPEN_AD", "").contains("YOUR_APP_OPEN_AD_UNIT_ID"));

        // The first test-device id must be the MD5 of the device's Android id as lowercase hex.
        // "%032x" keeps leading zeros, so the id is always 32 digits.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(DeviceSecureSettings.DEVICE_ANDROID_ID.getBytes("UTF-8"));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), MobileAdsSettingManager.getInstance().requestConfiguration.testDeviceIds.get(0));

        startSplash();
        idle(100);
        // After the splash starts, a messaging token is logged under the tag "TAG".
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.startsWith("Messaging token: ")));
        // the app-open manager heard ON_START and asked for an ad, since none was loaded
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(l -> l.msg.equals("onStart")));
    }

    @Test
    public void splashProgressThenStartShowsInterstitialAndOpensMain() {
        SplashActivity splash = startSplash();
        ProgressBar bar = splash.findViewById(R.id.customProgress);
        TextView percent = splash.findViewById(R.id.textView);
        View start = splash.findViewById(R.id.id_btnTxtSplash);

        // 50 ms ticks, each worth 100/166 %: half way after about 4.1 s
        idle(4100);
        // Ticks come at 0, 50, …, 4100 ms, 83 in all, so integer division gives a progress of 83 *
        // 100 / 166 = 50 and the text reads "50%".
        assertEquals(83 * 100 / 166, bar.getProgress());
        assertEquals("50%", percent.getText().toString());
        // full at the 166th tick (8.25 s), before the 10 s timer ends
        idle(4200);
        // At 8.3 s the bar is full but the start button is still hidden. The button appears, and
        // the bar goes, only once the 10 s timer ends, which is checked at 10.3 s.
        assertEquals("100%", percent.getText().toString());
        assertNotEquals(View.VISIBLE, start.getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());

        // ads_layout "bottom" from the database replacement: bottom slot with a native ad
        assertEquals(View.VISIBLE, splash.findViewById(R.id.bottomlayout).getVisibility());
        assertNotEquals(View.VISIBLE, splash.findViewById(R.id.bottomlayouttop).getVisibility());
        // The native ad goes into the placeholder as a TemplateView in its first child slot.
        assertTrue(((ViewGroup) splash.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof TemplateView);

        // the interstitial loaded on resume is shown; its dismissal moves on (SDK 35: MainActivity)
        assertNotNull(BaseAdActivity.interstitialAd);
        start.performClick();
        // The click shows the interstitial instead of starting the next screen at once.
        // MainActivity starts only after the looper runs the dismissal.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(BaseAdActivity.interstitialAd);
        // Dismissal also sets INTERSTITIAL_VISIBLE in "TIME_WRAPS".
        assertTrue(splash.getSharedPreferences("TIME_WRAPS", 0).getBoolean("INTERSTITIAL_VISIBLE", false));
        // the resume counter that spaces later interstitials starts over
        assertEquals(1, splash.getSharedPreferences("WIFI_SPOTS", 0).getInt(" VALUE_CLICK", 0));
    }

    @Test
    public void disabledNativeAdLeavesBottomSlotEmpty() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("WIFI_SPOTS", 0);
        // Rewrites the stored native-ad JSON, turning its "enable" status into "disable". `commit`
        // writes it synchronously, so the splash reads the changed value.
        prefs.edit().putString("NATIVE_AD", prefs.getString("NATIVE_AD", "").replace("\"enable\"", "\"disable\"")).commit();
        SplashActivity splash = startSplash();
        idle(100);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.bottomlayout).getVisibility());
        // The bottom slot is still shown for the layout, but no ad view is added to it.
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void startWithoutInterstitialGoesOnAtOnce() {
        SplashActivity splash = startSplash();
        // Past the 10 s timer the start button is showing. The interstitial loaded on resume is
        // cleared so that the click takes the no-ad path.
        idle(10100);
        BaseAdActivity.interstitialAd = null;
        splash.findViewById(R.id.id_btnTxtSplash).performClick();
        // SDK 35 is above 33, so missing location permissions do not lead to PermissionsActivity
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
