/*
 * Checks that the update listener attached to the splash screen acts only on the downloaded
 * status. It then appends a snackbar with an install action to the activity's content view, and
 * other statuses add nothing.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;
import com.google.android.play.core.install.InstallState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class InstallStateListenerTest {
    /**
     * Fakes an InstallState that reports only the given status; no other method is overridden.
     */
    private static InstallState status(int status) {
        return new InstallState() {
            @Override
            public int installStatus() {
                return status;
            }
        };
    }

    @Test
    public void downloadedUpdateShowsInstallSnackbarOtherStatesNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The child count taken first lets the test find the snackbar as the first view added
        // after it.
        int before = content.getChildCount();
        InstallStateListener listener = new InstallStateListener(splash);
        listener.onStateUpdate(status(2)); // downloading
        assertEquals(before, content.getChildCount());
        listener.onStateUpdate(status(11)); // downloaded
        // The snackbar is appended to the content view, with the message text as its first child
        // and the action button as its second.
        ViewGroup bar = (ViewGroup) content.getChildAt(before);
        assertEquals("An update has been downloaded.", ((TextView) bar.getChildAt(0)).getText().toString());
        assertEquals("Install", ((TextView) bar.getChildAt(1)).getText().toString());
    }
}
