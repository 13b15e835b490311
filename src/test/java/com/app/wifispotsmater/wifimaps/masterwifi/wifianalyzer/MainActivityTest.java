/*
 * Robolectric tests for the main screen. setUp() replaces AsyncTask's executor, captures the
 * analytics event list, and puts Wi-Fi, location and a "Home" connection in place, so every
 * started screen opens without prompts and reads known values. Tests change that state through
 * connect() and the Wi-Fi and location shadows, then use changed() to deliver the Wi-Fi broadcast.
 * The helpers click, rate and read dialogs, always draining the main looper afterwards so that
 * assertions see the result of posted work. tearDown() must restore the executor because it is
 * process-wide.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.location.LocationManager;
import android.net.wifi.*;
import android.os.*;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.*;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.newlanguagesmodule.LanguageScreens;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.net.InetAddress;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    /**
     * Recorded analytics events as pairs of name and parameter bundle; each test clears the list
     * and counts from zero.
     */
    private List<Pair<String, Bundle>> events;

    @Before
    public void setUp() {
        // run the Wi-Fi scan task and the link-speed read at once on the calling thread
        AsyncTask.setDefaultExecutor(Runnable::run);
        // The list belongs to the shared analytics instance, so it is cleared here to drop events
        // left by earlier tests.
        events = FirebaseAnalytics.getInstance(app).measurement.events;
        events.clear();
        wifi.setWifiEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // These are the values the tests expect on screen later: -55 shows as "-55 dBm" and 72 as
        // "72 Mbps".
        connect("Home", -55, 72, "192.168.1.20");
    }

    @After
    public void tearDown() {
        // The default executor is static, so leaving the inline one in place would leak into other
        // test classes.
        AsyncTask.setDefaultExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    private void connect(String ssid, int rssi, int speed, String ip) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(speed);
        try {
            // An IP literal needs no lookup, but the checked exception still has to be handled, so
            // it becomes a test failure.
            shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Every later read of the connection info returns this object until connect() is called
        // again.
        shadowOf(wifi).setConnectionInfo(info);
    }

    private MainActivity start() {
        // Unlike the timer-driven test, start() does not keep the controller, so it suits tests
        // that never pause or destroy the screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void changed() {
        // Sending the broadcast alone is not enough: the receiver runs only once the looper is
        // idled.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static boolean shows(Dialog d, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the dialog's whole decor view for the text, not only its content view.
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Both conditions are needed, because a dismissed dialog keeps its views.
        return d.isShowing() && !found.isEmpty();
    }

    /**
     * Setting the rating is what the dialog reacts to; the idle lets it start the follow-up
     * activity and dismiss itself.
     */
    private static void rate(Dialog d, float stars) {
        ((RatingBar) d.findViewById(R.id.ratingBar)).setRating(stars);
        idle();
    }

    /** The mail chooser for low ratings, the store page for high ones. */
    private static void assertRatingOpens(Activity a, boolean mail) {
        // Reads and consumes the next started intent, so each call checks exactly one rating
        // outcome.
        Intent next = shadowOf(a).getNextStartedActivity();
        if (mail) {
            assertEquals(Intent.ACTION_CHOOSER, next.getAction());
            // The chooser wraps the actual send intent, which is where the recipient is set.
            Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, inner.getAction());
            assertEquals("feedback@support.example", inner.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        } else {
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals("market://details?id=" + a.getPackageName(), next.getDataString());
        }
    }

    /** The 3 s refresh task fills the texts first; a WIFI_STATE_CHANGED broadcast shows a new connection. */
    @Test
    public void wifiTextsFollowTheConnection() throws InterruptedException {
        // Built by hand so the controller is kept for the pause, stop and destroy at the end.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity a = c.get();
        // the refresh timer posts its first run 10 ms after the screen is built (real time)
        for (int i = 0; i < 300 && text(a, R.id.id_txtWifiSpeed).equals(a.getString(R.string.no_value)); i++) {
            // Up to 300 rounds of 10 ms give the timer about three seconds before the asserts run.
            Thread.sleep(10);
            idle();
        }
        // The name text is the quoted SSID, a space, a line break, then the IP.
        assertEquals("\"Home\" \n192.168.1.20", text(a, R.id.id_txtWifiConnectedName));
        assertEquals("-55 dBm", text(a, R.id.id_txtWifiSignal));
        assertEquals("72 Mbps", text(a, R.id.id_txtWifiSpeed));

        connect("Office", -70, 144, "10.0.0.7");
        // The new values appear right after the broadcast, without waiting for the next timer
        // tick.
        changed();
        assertEquals("\"Office\" \n10.0.0.7", text(a, R.id.id_txtWifiConnectedName));
        assertEquals("-70 dBm", text(a, R.id.id_txtWifiSignal));
        assertEquals("144 Mbps", text(a, R.id.id_txtWifiSpeed));

        c.pause().stop().destroy();
        a.uiHandler.removeCallbacks(a.refreshTask); // a tick posted before destroy
        Thread.sleep(3100); // one refresh period: a destroyed screen's timer posts nothing
        // The callback removed above must not come back, which shows the timer stopped along with
        // the screen.
        assertFalse(a.uiHandler.hasCallbacks(a.refreshTask));
    }

    /** A hidden name shows the enable-location text with the IP; with Wi-Fi off the texts stay. */
    @Test
    public void unknownSsidAndWifiOff() {
        MainActivity a = start();
        // An empty SSID stands for a name that the system hides.
        connect("", -60, 54, "192.168.0.9");
        changed();
        assertEquals(a.getString(R.string.enablegps1) + "\n192.168.0.9", text(a, R.id.id_txtWifiConnectedName));

        // With Wi-Fi disabled the broadcast must not update anything, so the texts keep -60 and 54
        // from the previous connection rather than -40 and 300.
        wifi.setWifiEnabled(false);
        connect("Other", -40, 300, "10.1.1.1");
        changed();
        assertEquals("-60 dBm", text(a, R.id.id_txtWifiSignal));
        assertEquals("54 Mbps", text(a, R.id.id_txtWifiSpeed));
    }

    /** Each tile opens its screen and logs its own event name with the tap type under that name. */
    @Test
    public void tilesOpenTheirScreensAndLogTheirEvents() {
        MainActivity a = start();
        // Each row holds the tile's view id, the activity it must open, the event name it logs,
        // and the value stored under that same name as the key.
        Object[][] tiles = {
                {R.id.iv_wifi_spot_main, SignalActivity.class, "be_signalstest", "wifiSpot"},
                {R.id.iv_svd_spot_main, SavedSpotActivity.class, "be_savedspot", "savedSpot"},
                {R.id.iv_spd_tst_main, SpeedActivity.class, "be_speedtest", "speedTest"},
                {R.id.iv_nbw_main, NearbyWiFiActivity.class, "be_nearbywifi", "nbWifi"},
                {R.id.iv_manage_wifi, OtherWifiActivity.class, "be_otherwifi", "manageWifi"}};
        for (Object[] tile : tiles) {
            events.clear();
            click(a, (Integer) tile[0]);
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // Exactly one event per tap, so a tile that logs twice fails here.
            assertEquals(1, events.size());
            assertEquals(tile[2], events.get(0).first);
            assertEquals(tile[3], events.get(0).second.getString((String) tile[2]));
            // Every tile event also carries the screen name under "screen_class".
            assertEquals("MainScreen", events.get(0).second.getString("screen_class"));
        }
        // an option without a name of its own logs the plain "event" with the screen only
        events.clear();
        // "xyz" is not one of the tile values, so it takes the fallback branch.
        a.logEvent("tap", "xyz");
        idle();
        assertEquals("event", events.get(0).first);
        // Size 1 means only the screen entry is present, with no key for the tap type.
        assertEquals(1, events.get(0).second.size());
    }

    /** The menu icon toggles the drawer; every item closes it and does its own thing. */
    @Test
    public void drawerItems() {
        MainActivity a = start();
        View drawer = a.findViewById(R.id.id_navMenu);
        // The drawer is hidden at start, and each tap on the menu icon flips it.
        assertEquals(View.GONE, drawer.getVisibility());
        click(a, R.id.iv_menu_v1);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        click(a, R.id.iv_menu_v1);
        assertEquals(View.GONE, drawer.getVisibility());

        // rate us: 3 stars or fewer -> feedback mail, more -> store page; the dialog closes
        for (float stars : new float[] {3, 4}) {
            click(a, R.id.iv_menu_v1);
            // Each pass reopens the drawer, since picking an item closed it.
            click(a, R.id.id_rateUs);
            assertEquals(View.GONE, drawer.getVisibility());
            Dialog rateDialog = dialog();
            assertTrue(rateDialog.isShowing());
            rate(rateDialog, stars);
            // The boundary is inclusive: 3 stars opens mail, 4 opens the store page.
            assertRatingOpens(a, stars <= 3);
            assertFalse(rateDialog.isShowing());
        }

        click(a, R.id.iv_menu_v1);
        click(a, R.id.id_privacyPolice);
        assertEquals(View.GONE, drawer.getVisibility());
        Dialog privacy = dialog();
        // "CLOSE" is the dismiss label of the privacy dialog.
        assertTrue(shows(privacy, "CLOSE"));
        // one back press (down + up) goes back one page
        WebView web = privacy.findViewById(R.id.webview);
        // Three pages of history make sure a back press has somewhere to go.
        for (String page : new String[] {"a", "b", "c"}) {
            shadowOf(web).pushEntryToHistory("https://policy.example/" + page);
        }
        // WebView hands key events to its engine, which is absent here, so call the key listener it holds
        View.OnKeyListener keys = ReflectionHelpers.getField(
                ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        // Down and up together count as one back step, not two.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        privacy.findViewById(R.id.yesbtn).performClick();
        assertFalse(privacy.isShowing());

        click(a, R.id.iv_menu_v1);
        click(a, R.id.id_shareApp);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text carries the package name, checked against the activity's own.
        assertEquals(a.getPackageName(), text.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.GONE, drawer.getVisibility());

        click(a, R.id.iv_menu_v1);
        click(a, R.id.id_moreApps);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio",
                shadowOf(a).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, drawer.getVisibility());

        click(a, R.id.iv_menu_v1);
        click(a, R.id.id_exitApp);
        assertEquals(View.GONE, drawer.getVisibility());
        // Exit opens a confirmation dialog rather than finishing straight away.
        assertTrue(dialog().isShowing());
        assertNotNull(dialog().findViewById(R.id.exit));

        click(a, R.id.iv_menu_v1);
        click(a, R.id.id_removeAds);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(LanguageScreens.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // This item opens the language screen and closes the main screen.
        assertTrue(a.isFinishing());
    }

    /** Back opens the rating sheet instead of leaving; its exit button closes the screen. */
    @Test
    public void backOpensTheRatingSheet() {
        MainActivity a = start();
        for (float stars : new float[] {3, 4}) {
            // Back neither leaves nor finishes the screen; it shows the rating sheet every time.
            a.onBackPressed();
            assertFalse(a.isFinishing());
            Dialog sheet = dialog();
            assertTrue(sheet.isShowing());
            rate(sheet, stars);
            assertRatingOpens(a, stars <= 3);
            assertFalse(sheet.isShowing());
        }
        a.onBackPressed();
        // A third back press shows the sheet again, and its exit button is what finishes the
        // screen.
        dialog().findViewById(R.id.exit).performClick();
        assertTrue(a.isFinishing());
    }

    /** Wi-Fi off on resume: yes opens the Wi-Fi panel and its result refreshes the texts; no quits. */
    @Test
    public void wifiOffDialog() throws InterruptedException {
        // Wi-Fi is off before start, so the resume check shows its prompt.
        wifi.setWifiEnabled(false);
        MainActivity a = start();
        Dialog prompt = dialog();
        prompt.findViewById(R.id.tv_yes).performClick();
        assertFalse(prompt.isShowing());
        Intent panel = shadowOf(a).getNextStartedActivity();
        // The Wi-Fi settings panel action, which the screen opens for a result.
        assertEquals("android.settings.panel.action.WIFI", panel.getAction());
        Thread.sleep(50); // the refresh timer's first run finds Wi-Fi still off
        idle();
        // The no-value text shows that nothing was read while Wi-Fi was off.
        assertEquals(a.getString(R.string.no_value), text(a, R.id.id_txtWifiSignal));

        wifi.setWifiEnabled(true);
        // An OK result from the panel makes the screen read the connection again, here the "Home"
        // one from setUp.
        shadowOf(a).receiveResult(panel, Activity.RESULT_OK, null);
        idle();
        assertEquals("-55 dBm", text(a, R.id.id_txtWifiSignal));

        wifi.setWifiEnabled(false);
        // A second screen in the same test shows the prompt again, this time answered with no.
        MainActivity b = start();
        dialog().findViewById(R.id.tv_no).performClick();
        assertFalse(dialog().isShowing());
        assertTrue(b.isFinishing());
    }

    /** Location off on resume: yes opens the location settings, no quits. */
    @Test
    public void locationOffDialog() {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        MainActivity a = start();
        Dialog prompt = dialog();
        prompt.findViewById(R.id.tv_yes).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
        // Answering yes keeps the screen open while the settings are shown.
        assertFalse(a.isFinishing());

        // Location is still off, so a fresh screen prompts again.
        MainActivity b = start();
        dialog().findViewById(R.id.tv_no).performClick();
        assertTrue(b.isFinishing());
    }

    /** With Wi-Fi and location on no prompt shows; the consent update goes on to load the ads. */
    @Test
    public void consentUpdateLoadsAds() {
        MainActivity a = start();
        // settingsDialog is static on MainActivity; with both services on it exists but is not
        // showing.
        assertFalse(MainActivity.settingsDialog.isShowing());
        // Both flags are set during start() with no further input from the test.
        assertTrue(a.adConsentManager.updateRequested);
        assertTrue(a.adsRequested.get());
    }
}
