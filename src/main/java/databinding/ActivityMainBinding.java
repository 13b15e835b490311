/*
 * Holds three text views of the main layout for MainActivity, which builds this object itself
 * rather than through an inflate method. Of the views passed to the constructor, only the
 * connected network name, signal and speed texts are kept as fields, and the speed text is the one
 * exposed as statusText.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Views of activity_main that MainActivity keeps after binding the layout by hand.
 */
public final class ActivityMainBinding {
    public final TextView idTxtWifiConnectedName;
    public final TextView idTxtWifiSignal;
    /**
     * The link speed text (id_txtWifiSpeed).
     */
    public final TextView statusText;

    public ActivityMainBinding(DrawerLayout root, FrameLayout idFragmentContainer,
            TextView idTxtWifiConnectedName, TextView idTxtWifiSignal, TextView idTxtWifiSpeed,
            View mainV1, View v2Main) {
        this.idTxtWifiConnectedName = idTxtWifiConnectedName;
        this.idTxtWifiSignal = idTxtWifiSignal;
        this.statusText = idTxtWifiSpeed;
    }
}
