package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ratedialog.NetworkListener;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.DefaultNetworkLogger;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.OtherWifiActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = OtherWifiActivityTest.ThrottledScans.class)
public class OtherWifiActivityTest {
    /**
     * Host part: a device throttles scan requests and reports results later. Robolectric's startScan
     * broadcasts results at once, and the screen's receiver requests a scan on every broadcast, so
     * without this the main looper never idles.
     */
    @Implements(WifiManager.class)
    public static class ThrottledScans extends ShadowWifiManager {
        @Implementation
        @Override
        protected boolean startScan() {
            return false;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Before
    public void connectedToOffice() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Office");
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static ScanResult scan(String ssid, String capabilities) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = "02:00:00:00:00:0" + ssid.length();
        r.capabilities = capabilities;
        r.level = -60;
        r.frequency = 2437;
        return r;
    }

    private static String row(RecyclerView list, int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void connectedFirstThenBySsidWithSecurityFromCapabilities() {
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]"),
                scan("Office", "[WPA2-PSK-CCMP][RSN-SAE-CCMP][WPA3-SAE]"), scan("", "[ESS]"),
                scan("Bar", "[WEP][ESS]"), scan("Alley", "[WPA-PSK-TKIP]")));
        OtherWifiActivity activity = Robolectric.buildActivity(OtherWifiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.id_rv_wifi);

        assertEquals("the hidden network is left out", 4, list.getChildCount());
        String[] ssids = {"Office", "Alley", "Bar", "Cafe"};
        String[] security = {"WPA3", "WPA", "N/A", "WPA2"};
        for (int i = 0; i < 4; i++) {
            assertEquals(ssids[i], row(list, i, R.id.tv_wifi_name));
            assertEquals("Security: " + security[i], row(list, i, R.id.tv_security));
        }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_connected).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_connected).getVisibility());
        assertTrue(shadowOf(cm).getNetworkCallbacks().stream().anyMatch(c -> c instanceof DefaultNetworkLogger));

        activity.findViewById(R.id.img_back_strength).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyStateUntilPermittedResultsThenRefreshShowsThem() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", "[WPA2-PSK-CCMP]")));
        OtherWifiActivity activity = Robolectric.buildActivity(OtherWifiActivity.class).setup().get();
        View refresh = activity.findViewById(R.id.no_wifi_found_refresh);
        RecyclerView list = activity.findViewById(R.id.id_rv_wifi);
        assertEquals(View.VISIBLE, refresh.getVisibility());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(wifi).setScanResults(Arrays.asList());
        refresh.performClick();
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", "[WPA2-PSK-CCMP]")));
        refresh.performClick();
        assertEquals(View.GONE, refresh.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Cafe", row(list, 0, R.id.tv_wifi_name));

        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", "[WPA2]"), scan("Bar", "[WPA2]")));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bar", row(list, 0, R.id.tv_wifi_name));
    }

    private Dialog tapConnect(OtherWifiActivity activity) {
        RecyclerView list = activity.findViewById(R.id.id_rv_wifi);
        list.getChildAt(0).findViewById(R.id.tv_connect).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void passwordDialogAddsSuggestion() {
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", "[WPA2-PSK-CCMP]")));
        OtherWifiActivity activity = Robolectric.buildActivity(OtherWifiActivity.class).setup().get();
        Dialog dialog = tapConnect(activity);
        assertEquals("Connect to: \n Cafe", ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        dialog.findViewById(R.id.dialogue_no).performClick(); // cancel
        assertFalse(dialog.isShowing());

        dialog = tapConnect(activity);
        EditText password = dialog.findViewById(R.id.et_spot_name);
        dialog.findViewById(R.id.dialogue_yes).performClick();
        assertEquals("enter wifi name", password.getError().toString());
        assertTrue(dialog.isShowing());

        password.setText("caf\u00e9pass");
        dialog.findViewById(R.id.dialogue_yes).performClick();
        assertEquals("Invalid passphrase! Please use ASCII characters only.", ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.getNetworkSuggestions().isEmpty());

        dialog = tapConnect(activity);
        password = dialog.findViewById(R.id.et_spot_name);
        password.setText("secret123");
        dialog.findViewById(R.id.dialogue_yes).performClick();
        assertFalse(dialog.isShowing());
        List<WifiNetworkSuggestion> added = wifi.getNetworkSuggestions();
        assertEquals(1, added.size());
        assertEquals("Cafe", added.get(0).getSsid().replace("\"", ""));
        assertEquals("secret123", added.get(0).getPassphrase());
    }

    @Test
    public void specifierRequestsNetworkWhoseArrivalRefreshesList() {
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", "[WPA3-SAE]")));
        ActivityController<OtherWifiActivity> controller = Robolectric.buildActivity(OtherWifiActivity.class).setup();
        OtherWifiActivity activity = controller.get();
        activity.findViewById(R.id.radio_specifier).performClick();
        Dialog dialog = tapConnect(activity);
        ((EditText) dialog.findViewById(R.id.et_spot_name)).setText("secret123");
        dialog.findViewById(R.id.dialogue_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(wifi.getNetworkSuggestions().isEmpty());
        NetworkListener listener = (NetworkListener) shadowOf(cm).getNetworkCallbacks().stream()
                .filter(c -> c instanceof NetworkListener).findFirst().get();

        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", "[WPA3-SAE]"), scan("Bar", "[WPA2]")));
        listener.onAvailable(ShadowNetwork.newInstance(7));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.id_rv_wifi)).getChildCount());

        controller.pause().stop().destroy();
        assertFalse(shadowOf(cm).getNetworkCallbacks().contains(listener));
    }
}
