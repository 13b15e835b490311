package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Views of activity_main that MainActivity keeps after binding the layout by hand.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final FrameLayout idFragmentContainer;
    public final TextView idTxtWifiConnectedName;
    public final TextView idTxtWifiSignal;
    public final TextView idTxtWifiSpeed;
    public final View mainV1;
    public final View v2Main;
    /**
     * The link speed text, the same view as idTxtWifiSpeed.
     */
    public final TextView statusText;

    public ActivityMainBinding(DrawerLayout root, FrameLayout idFragmentContainer,
            TextView idTxtWifiConnectedName, TextView idTxtWifiSignal, TextView idTxtWifiSpeed,
            View mainV1, View v2Main) {
        this.root = root;
        this.idFragmentContainer = idFragmentContainer;
        this.idTxtWifiConnectedName = idTxtWifiConnectedName;
        this.idTxtWifiSignal = idTxtWifiSignal;
        this.idTxtWifiSpeed = idTxtWifiSpeed;
        this.mainV1 = mainV1;
        this.v2Main = v2Main;
        this.statusText = idTxtWifiSpeed;
    }
}
