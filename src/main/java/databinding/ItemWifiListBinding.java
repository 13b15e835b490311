/*
 * Holder for one list row: its root plus seven text views, each assigned from the constructor
 * parameter of the same name. The fields are final, so a row's binding always points at the views
 * it was built with, and the adapter sets text on them each time it binds a network to the row.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one item_wifi_list row, bound by WifiListAdapter.
 */
public final class ItemWifiListBinding {
    public final RelativeLayout root;
    public final TextView tvChannel;
    public final TextView tvConnect;
    public final TextView tvConnected;
    public final TextView tvSecurity;
    public final TextView tvWifiFrequency;
    public final TextView tvWifiMac;
    public final TextView tvWifiName;

    public ItemWifiListBinding(RelativeLayout root, TextView tvChannel, TextView tvConnect,
            TextView tvConnected, TextView tvSecurity, TextView tvWifiFrequency, TextView tvWifiMac,
            TextView tvWifiName) {
        this.root = root;
        this.tvChannel = tvChannel;
        this.tvConnect = tvConnect;
        this.tvConnected = tvConnected;
        this.tvSecurity = tvSecurity;
        this.tvWifiFrequency = tvWifiFrequency;
        this.tvWifiMac = tvWifiMac;
        this.tvWifiName = tvWifiName;
    }
}
