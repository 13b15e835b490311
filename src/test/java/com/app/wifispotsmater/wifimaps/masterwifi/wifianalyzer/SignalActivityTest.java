/*
 * Tests the signal screen, which polls the connected Wi-Fi from a real-time timer, shows and plots
 * each reading, and saves the readings as a named spot in the database. `connect` swaps the shadow
 * WifiManager's connection info, `awaitTick` waits until a timer tick shows it, and `save` runs
 * the name dialog between looper idles. The first test goes through the display, two saves, the
 * other-networks link and teardown. The second calls the update task by hand to check which
 * readings are kept.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.wifi.*;
import android.os.Looper;
import android.widget.EditText;
import app.ads.BaseAdActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.*;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.*;
import data.LineData;
import java.net.InetAddress;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SignalActivityTest {
    /**
     * Looked up once per test; it is used both to set the connection and to read back the raw
     * SSID.
     */
    private WifiManager wifi;

    @Before
    public void setUp() {
        BaseAdActivity.interstitialAd = null;
        wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Replaces the whole connection info. The MAC and IP stay fixed, so only the SSID, signal and
     * speed vary between calls, and the screen sees the change at its next tick.
     */
    private void connect(String ssid, int rssi, int speed) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = shadowOf(info);
        shadow.setSSID(ssid);
        shadow.setRssi(rssi);
        shadow.setLinkSpeed(speed);
        shadow.setMacAddress("02:00:00:aa:bb:cc");
        shadow.setInetAddress(InetAddress.getByName("192.168.1.7"));
        shadowOf(wifi).setConnectionInfo(info);
    }

    /**
     * Moves the main looper's clock ahead so that delayed posts from the screen run.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The screen polls from a java.util.Timer (real time), so wait until a tick shows signal. */
    private static void awaitTick(SignalActivity activity, String signal) throws InterruptedException {
        // The loop runs at most 200 rounds of 50 ms, about ten seconds. Each round idles the main
        // looper so a tick the timer thread posted gets to run, and the assert after the loop
        // reports the last text seen.
        for (int i = 0; i < 200 && !signal.equals(activity.binding.tvSignalSs.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(signal, activity.binding.tvSignalSs.getText().toString());
    }

    /**
     * Opens the save dialog, types the name and confirms. The idles around each click let the
     * dialog appear and the save finish before the caller checks the result.
     */
    private static void save(SignalActivity activity, String name) {
        idle(1);
        activity.binding.tvSaveSs.performClick();
        idle(1);
        ((EditText) activity.dialog.findViewById(R.id.et_spot_name)).setText(name);
        activity.dialog.findViewById(R.id.dialogue_yes).performClick();
        idle(1);
    }

    @Test
    public void showsEachTickAndSavesSpotsWithTheirReadings() throws Exception {
        connect("Home", -50, 72);
        ActivityController<SignalActivity> controller = Robolectric.buildActivity(SignalActivity.class).setup();
        SignalActivity activity = controller.get();
        // The signal and speed texts end with a space, so the expected strings carry it too.
        awaitTick(activity, "-50 dBm ");
        assertEquals("Home", activity.binding.tvWifiNameSig.getText().toString());
        assertEquals("192.168.1.7", activity.binding.tvIpSigOpv2.getText().toString());
        assertEquals("72 Mbps ", activity.binding.tvSpeedSs.getText().toString());
        assertEquals("02:00:00:aa:bb:cc", activity.binding.tvMacOutputSs.getText().toString());
        // The network field shows WifiManager's raw SSID rather than the bare name shown above it.
        assertEquals(wifi.getConnectionInfo().getSSID(), activity.binding.tvNetworkOutputSs.getText().toString());
        LineData chart = activity.binding.lineChart.getData();
        // There are two data sets: the signal value is read from entry 1 of the first, and the
        // speed from entry 0 of the second.
        assertEquals(2, chart.getDataSets().size());
        assertEquals(-50f, chart.getDataSets().get(0).getEntries().get(1).getY(), 0f);
        assertEquals(72f, chart.getDataSets().get(1).getEntries().get(0).getY(), 0f);

        // A name of only spaces counts as empty: the field shows the error and nothing is saved,
        // and "no" then closes the dialog.
        save(activity, "  ");
        assertEquals("enter spot name", ((EditText) activity.dialog.findViewById(R.id.et_spot_name)).getError().toString());
        activity.dialog.findViewById(R.id.dialogue_no).performClick();
        idle(1);
        assertFalse(activity.dialog.isShowing());
        save(activity, "Bob's");
        assertEquals("Spot saved", ShadowToast.getTextOfLatestToast());
        // A changed signal gives a second reading, so the next save holds both.
        connect("Home", -70, 54);
        awaitTick(activity, "-70 dBm ");
        save(activity, "Desk");

        List<MajorModel> saved = DatabaseHelper.getInstance(activity).getMajorModelDao().getAll();
        assertEquals(2, saved.size());
        // Each spot is stored as "<typed name>---<SSID>", with the apostrophe kept. The first save
        // holds only the reading seen so far. The second holds every reading of the session, (-50,
        // 72) then (-70, 54), and uses the screen's timestamp as its time.
        assertEquals("Bob's---Home", saved.get(0).getName());
        assertEquals("192.168.1.7", saved.get(0).getIp());
        assertEquals(Arrays.asList(new SpotsModel("-50", "72")), saved.get(0).getSpots());
        assertEquals("Desk---Home", saved.get(1).getName());
        assertEquals(activity.timestamp, saved.get(1).getTime());
        assertEquals(Arrays.asList(new SpotsModel("-50", "72"), new SpotsModel("-70", "54")), saved.get(1).getSpots());

        // The other-networks link passes the connected SSID as the "connected" extra.
        activity.binding.tvOtherNtwSig.performClick();
        idle(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Home", next.getCharSequenceExtra("connected").toString());
        activity.binding.ivBckSig.performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        activity.handler.removeCallbacks(activity.updateTask); // a tick posted before destroy
        Thread.sleep(3100); // one timer period: a destroyed screen gets no more ticks
        assertFalse(activity.handler.hasCallbacks(activity.updateTask));
    }

    @Test
    public void keepsAReadingOnlyWhenItDiffersFromTheLastOne() throws Exception {
        connect("Home", -50, 72);
        SignalActivity activity = Robolectric.buildActivity(SignalActivity.class).setup().get();
        awaitTick(activity, "-50 dBm ");
        // A reading is appended only when it differs from the last one kept. Ticks of (-50,72),
        // (-50,72), (-50,54), (-50,72) and one with no SSID give [(-50,72), (-50,54), (-50,72)].
        // The repeat is dropped, and the return to 72 is kept because only the last reading is
        // compared. The tick without an SSID adds nothing and leaves the name as it was.
        activity.updateTask.run();
        connect("Home", -50, 54);
        activity.updateTask.run();
        connect("Home", -50, 72);
        activity.updateTask.run();
        // no SSID: the tick changes nothing
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        activity.updateTask.run();
        assertEquals(Arrays.asList(new SpotsModel("-50", "72"), new SpotsModel("-50", "54"),
                new SpotsModel("-50", "72")), activity.spots);
        assertEquals("Home", activity.binding.tvWifiNameSig.getText().toString());
    }
}
