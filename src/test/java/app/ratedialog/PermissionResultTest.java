/*
 * Drives the location request of PermissionsActivity through Robolectric shadows. A tap on allow
 * starts the system request, and the test grants or withholds each permission. It then delivers a
 * result intent laid out like the system's reply. The tests check the status text, and also the
 * denied sets and callbacks of the activity's PermissionBuilder. A fresh activity is built before
 * each test.
 */
package app.ratedialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.PermissionsActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.newlanguagesmodule.LanguageScreens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.permissions.PermissionBuilder;

/** PermissionsActivity's request, answered the way the system answers it; ResultCallback sorts the answers. */
@RunWith(RobolectricTestRunner.class)
public class PermissionResultTest {
    /**
     * The permissions in the order the activity requests them; the result arrays in answer follow
     * this order.
     */
    static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";

    PermissionsActivity activity;
    TextView text;

    @Before
    public void start() {
        // setup runs the activity up to resumed, so the buttons and the text view exist.
        activity = Robolectric.buildActivity(PermissionsActivity.class, new Intent()).setup().get();
        text = activity.findViewById(R.id.tv_permission_text);
    }

    // taps "allow" and answers the system's permission dialog (0 granted, -1 denied)
    private void answer(int fine, int coarse) {
        activity.findViewById(R.id.btn_allow).performClick();
        // The click starts the request as an activity for result, and its intent is needed to
        // deliver the reply.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Arrays.asList(FINE, COARSE), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Granting through the application shadow makes later permission checks agree with the
        // result codes sent back.
        if (fine == 0) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        }
        if (coarse == 0) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(COARSE);
        }
        // The extras use the platform's request-permission result keys, so the activity reads the
        // intent as the system dialog's reply.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {FINE, COARSE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {fine, coarse}));
    }

    @Test
    public void grantedThenContinueOpensLanguages() {
        answer(0, 0);
        assertEquals("Location permission granted", text.getText().toString());
        activity.findViewById(R.id.btn_continue).performClick();
        // Continue opens LanguageScreens and finishes the permission screen.
        assertEquals(LanguageScreens.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedSetsRationaleAndSettingsCallbacks() {
        PermissionBuilder pb = activity.locationPermissions;
        List<List<String>> explained = new ArrayList<>();
        List<List<String>> forwarded = new ArrayList<>();
        // The replacement callbacks only record the denied list each one receives.
        pb.rationaleCallback = (scope, denied) -> explained.add(denied);
        pb.settingsCallback = (scope, denied) -> forwarded.add(denied);
        // Only FINE may show a rationale, so a denied FINE counts as explainable and a denied
        // COARSE as permanently denied.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);

        // fine may be explained, coarse is permanently denied: explain now, settings deferred
        answer(-1, -1);
        assertEquals(Arrays.asList(FINE), new ArrayList<>(pb.deniedPermissions));
        assertEquals(Arrays.asList(COARSE), new ArrayList<>(pb.permanentlyDeniedPermissions));
        assertEquals(Arrays.asList(Arrays.asList(FINE)), explained);
        assertTrue(forwarded.isEmpty());
        assertEquals("Location permission denied", text.getText().toString());

        // fine now permanently denied too: forwarded to settings with the whole set
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, false);
        // Clearing the text shows whether this round writes any result.
        text.setText("");
        // Both changes come before the second round: FINE has lost its rationale and dialogShown
        // is set.
        pb.dialogShown = true;
        answer(-1, -1);
        assertTrue(pb.deniedPermissions.isEmpty());
        // COARSE, carried over from the first round, comes before FINE in the forwarded list.
        assertEquals(Arrays.asList(Arrays.asList(COARSE, FINE)), forwarded);
        // the settings callback showed its dialog: the round stays open, no result yet
        assertEquals("", text.getText().toString());

        // granted at last: both leave the denied sets
        answer(0, 0);
        // Granting both empties the permanently denied set and writes the granted text.
        assertTrue(pb.permanentlyDeniedPermissions.isEmpty());
        assertEquals("Location permission granted", text.getText().toString());
    }
}
