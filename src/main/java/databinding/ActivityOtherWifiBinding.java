/*
 * View binding for activity_other_wifi. inflate builds the view tree with no parent and looks up
 * the five child views through RequiredViews.find in constructor order, so one missing id stops
 * creation with an exception that names it. Every field is final and points into the tree under
 * root, which the caller must set as the screen's content for the views to appear.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

/**
 * Views of activity_other_wifi.
 */
public final class ActivityOtherWifiBinding {
    public final LinearLayout root;
    public final RecyclerView idRvWifi;
    /** Holds the connection options offered from Android 10 on. */
    public final RadioGroup androidVll;
    public final TextView noWifiFoundRefresh;
    public final ImageView imgBackStrength;
    public final RadioButton radioSuggestion;

    private ActivityOtherWifiBinding(LinearLayout root, RecyclerView idRvWifi, RadioGroup androidVll,
            TextView noWifiFoundRefresh, ImageView imgBackStrength, RadioButton radioSuggestion) {
        this.root = root;
        this.idRvWifi = idRvWifi;
        this.androidVll = androidVll;
        this.noWifiFoundRefresh = noWifiFoundRefresh;
        this.imgBackStrength = imgBackStrength;
        this.radioSuggestion = radioSuggestion;
    }

    public static ActivityOtherWifiBinding inflate(LayoutInflater inflater) {
        // With a null parent the XML root's layout_ attributes are not turned into LayoutParams;
        // setContentView supplies the root's layout params instead.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_other_wifi, null, false);
        return new ActivityOtherWifiBinding(root,
                RequiredViews.find(root, R.id.id_rv_wifi),
                RequiredViews.find(root, R.id.android_vll),
                RequiredViews.find(root, R.id.no_wifi_found_refresh),
                RequiredViews.find(root, R.id.img_back_strength),
                RequiredViews.find(root, R.id.radio_suggestion));
    }
}
