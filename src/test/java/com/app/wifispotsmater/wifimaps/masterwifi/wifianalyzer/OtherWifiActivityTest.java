/*
 * Robolectric tests for the screen that lists nearby Wi-Fi networks. scans() feeds fake scan
 * results and the activity builds its list from them; the tests then read rows, tap the first
 * row's connect button and fill in the password dialog through tapConnect() and connect(). The
 * ThrottledScans shadow keeps startScan from broadcasting results by itself, so the list changes
 * only when a test refreshes, sends a broadcast, or a network callback fires. Connecting goes
 * either through a network suggestion or, with the second radio option, through a network request
 * whose listener is registered with the connectivity shadow and checked there.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import app.ratedialog.NetworkListener;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.*;
import android.net.NetworkRequest;
import java.util.Arrays;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = OtherWifiActivityTest.ThrottledScans.class)
public class OtherWifiActivityTest {
    /** Host part: a device throttles scans; Robolectric's startScan broadcasts at once, and the receiver rescans. */
    @Implements(WifiManager.class)
    public static class ThrottledScans extends ShadowWifiManager {
        @Implementation
        @Override
        protected boolean startScan() {
            // Not calling super means no scan-results broadcast, which would otherwise reach the
            // screen's receiver and start another scan.
            return false;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = app.getSystemService(WifiManager.class);
    /**
     * The connectivity shadow is where the tests look for registered network callbacks.
     */
    private final ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);

    @Before
    public void connectedToOffice() {
        // Every test starts with the permission granted; the empty-state test revokes it first.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The connected SSID decides which row is marked as connected and listed first.
        shadowOf(info).setSSID("Office");
        shadowOf(wifi).setConnectionInfo(info);
    }

    /**
     * Arguments come in pairs of SSID and capabilities, and a lone trailing value is dropped by
     * the integer division; for example, five arguments give two results.
     */
    private void scans(String... ssidAndCapabilities) {
        ScanResult[] results = new ScanResult[ssidAndCapabilities.length / 2];
        for (int i = 0; i < results.length; i++) {
            results[i] = new ScanResult();
            results[i].SSID = ssidAndCapabilities[2 * i];
            // The last digit is the index, so the BSSIDs differ for up to ten results.
            results[i].BSSID = "02:00:00:00:00:0" + i;
            results[i].capabilities = ssidAndCapabilities[2 * i + 1];
        }
        shadowOf(wifi).setScanResults(Arrays.asList(results));
    }

    private static String row(OtherWifiActivity activity, int i, int id) {
        // i is the list's child index, meaning the displayed row, and id picks which text of that
        // row is read.
        return ((TextView) ((RecyclerView) activity.findViewById(R.id.id_rv_wifi)).getChildAt(i).findViewById(id)).getText().toString();
    }

    /**
     * Always taps the first row; the dialog is taken from the shadow's record of the latest
     * dialog.
     */
    private static Dialog tapConnect(OtherWifiActivity activity) {
        ((RecyclerView) activity.findViewById(R.id.id_rv_wifi)).getChildAt(0).findViewById(R.id.tv_connect).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog connect(OtherWifiActivity activity, String password) {
        Dialog dialog = tapConnect(activity);
        ((EditText) dialog.findViewById(R.id.et_spot_name)).setText(password);
        // Confirming here is what triggers validation and the connection attempt.
        dialog.findViewById(R.id.dialogue_yes).performClick();
        return dialog;
    }

    @Test
    public void connectedFirstThenBySsidWithSecurityFromCapabilities() {
        // Five networks, one of them with an empty SSID; the capabilities list several protocols
        // so the displayed security can be checked.
        scans("Cafe", "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]", "Office", "[WPA2-PSK-CCMP][WPA3-SAE]", "", "[ESS]",
                "Bar", "[WEP][ESS]", "Alley", "[WPA-PSK-TKIP]");
        ActivityController<OtherWifiActivity> screen = Robolectric.buildActivity(OtherWifiActivity.class).setup();
        OtherWifiActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.id_rv_wifi);
        assertEquals("the hidden network is left out", 4, list.getChildCount());
        // The connected "Office" comes first and the rest sort by name. Security is the strongest
        // protocol listed: Cafe's WPA and WPA2 show WPA2, and Office's WPA2 and WPA3 show WPA3.
        String[] ssids = {"Office", "Alley", "Bar", "Cafe"}, security = {"WPA3", "WPA", "WEP", "WPA2"};
        for (int i = 0; i < 4; i++) {
            assertEquals(ssids[i], row(activity, i, R.id.tv_wifi_name));
            assertEquals("Security: " + security[i], row(activity, i, R.id.tv_security));
        }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_connected).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_connected).getVisibility());
        // Two resume cycles check that the default-network logger is not registered again on each
        // resume.
        screen.pause().resume().pause().resume();
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().stream().filter(c -> c instanceof DefaultNetworkLogger).count());

        activity.findViewById(R.id.img_back_strength).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyStateUntilPermittedResultsThenRefreshAndScanBroadcastShowThem() {
        // Without the permission the screen shows its empty state even though a scan result
        // exists.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        scans("Cafe", "[WPA2]");
        OtherWifiActivity activity = Robolectric.buildActivity(OtherWifiActivity.class).setup().get();
        View refresh = activity.findViewById(R.id.no_wifi_found_refresh);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        // The permission alone is not enough: with no results the empty state stays after a
        // refresh.
        scans();
        refresh.performClick();
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.id_rv_wifi).getVisibility());

        scans("Cafe", "[WPA2]");
        refresh.performClick();
        // Once a result exists, the refresh button hides and the list shows the result.
        assertEquals(View.GONE, refresh.getVisibility());
        assertEquals("Cafe", row(activity, 0, R.id.tv_wifi_name));
        scans("Cafe", "[WPA2]", "Bar", "[WPA2]");
        // Sent by hand because the throttled shadow never broadcasts; the idle then delivers it.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // "Bar" now sorts ahead of "Cafe".
        assertEquals("Bar", row(activity, 0, R.id.tv_wifi_name));
    }

    @Test
    public void passwordDialogAddsSuggestion() {
        scans("Cafe", "[WPA2-PSK-CCMP]");
        OtherWifiActivity activity = Robolectric.buildActivity(OtherWifiActivity.class).setup().get();
        Dialog dialog = tapConnect(activity);
        // The prompt names the SSID of the tapped row.
        assertEquals("Connect to: \n Cafe", ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        dialog.findViewById(R.id.dialogue_no).performClick(); // cancel
        assertFalse(dialog.isShowing());

        dialog = tapConnect(activity);
        EditText password = dialog.findViewById(R.id.et_spot_name);
        dialog.findViewById(R.id.dialogue_yes).performClick();
        // An empty password sets an error on the field and keeps the dialog open.
        assertEquals("enter wifi name", password.getError().toString());
        assertTrue(dialog.isShowing());
        // "é" is outside ASCII, so this passphrase is rejected with a toast and nothing is added.
        password.setText("caf\u00e9pass");
        dialog.findViewById(R.id.dialogue_yes).performClick();
        assertEquals("Invalid passphrase! Please use ASCII characters only.", ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.getNetworkSuggestions().isEmpty());

        dialog = connect(activity, "secret123");
        assertFalse(dialog.isShowing());
        WifiNetworkSuggestion added = wifi.getNetworkSuggestions().get(0);
        // Quotes are stripped because the suggestion may hold the SSID in quotes.
        assertEquals("Cafe", added.getSsid().replace("\"", ""));
        assertEquals("secret123", added.getPassphrase());

        // An open network, listing only [ESS], becomes the first row after the refresh.
        scans("Park", "[ESS]");
        activity.refreshWifiList();
        shadowOf(Looper.getMainLooper()).idle();
        connect(activity, "x");
        assertNull("an open network gets no passphrase", wifi.getNetworkSuggestions().get(0).getPassphrase());
    }

    @Test
    public void specifierRequestsNetworkWhoseArrivalRefreshesList() {
        scans("Cafe", "[WPA3-SAE]");
        ActivityController<OtherWifiActivity> screen = Robolectric.buildActivity(OtherWifiActivity.class).setup();
        ((RadioGroup) screen.get().findViewById(R.id.android_vll)).getChildAt(1).performClick();
        Dialog dialog = connect(screen.get(), "secret123");
        assertFalse(dialog.isShowing());
        // This path adds no suggestion.
        assertTrue(wifi.getNetworkSuggestions().isEmpty());

        scans("Park", "[ESS]");
        screen.get().refreshWifiList();
        shadowOf(Looper.getMainLooper()).idle();
        connect(screen.get(), "x");
        // Connecting twice leaves a single listener, so the first request was released.
        Object[] listeners = shadowOf(cm).getNetworkCallbacks().stream().filter(c -> c instanceof NetworkListener).toArray();
        assertEquals("the earlier request is released", 1, listeners.length);
        NetworkListener listener = (NetworkListener) listeners[0];
        // The request is read from the shadow's static callback map, keyed by listener.
        Map<?, ?> requests = ReflectionHelpers.getStaticField(ShadowConnectivityManager.class, "networkCallbacks");
        NetworkRequest request = ReflectionHelpers.getField(requests.get(listener), "request");
        assertNull("open network", ((WifiNetworkSpecifier) request.getNetworkSpecifier()).wifiConfiguration.preSharedKey);

        scans("Cafe", "[WPA3-SAE]", "Bar", "[WPA2]");
        // The listener's arrival callback must rebuild the list from the current scan results.
        listener.onAvailable(ShadowNetwork.newInstance(7));
        assertEquals("Bar", row(screen.get(), 0, R.id.tv_wifi_name));
        screen.pause().stop().destroy();
        // Destroying the screen unregisters the listener.
        assertFalse(shadowOf(cm).getNetworkCallbacks().contains(listener));
    }
}
