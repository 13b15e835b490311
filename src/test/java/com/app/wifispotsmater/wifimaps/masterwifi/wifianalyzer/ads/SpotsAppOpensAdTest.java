/*
 * Checks the app-open ad manager's cycle. A screen starting triggers a load, and a later return
 * from the background shows the loaded ad, which is replaced by a freshly loaded one once it is
 * dismissed. The manager is built by hand on the test application.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.RateUsActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpotsAppOpensAdTest {
    @Test
    public void processStartLoadsAdAndReturnShowsItThenLoadsNext() {
        SplashActivity.isFirstRun = true;
        SplashActivity.adShown = true;
        SpotsAppOpensAd manager = new SpotsAppOpensAd((SpotsApplication) RuntimeEnvironment.getApplication());
        ActivityController<RateUsActivity> screen = Robolectric.buildActivity(RateUsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());
        // Kept so the test can check by identity that the ad shown on return is replaced rather
        // than reused.
        AppOpenAd first = manager.appOpenAd;

        screen.pause().stop().start(); // the app goes to the background and comes back
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame("shown, dismissed and replaced", first, manager.appOpenAd);
    }
}
