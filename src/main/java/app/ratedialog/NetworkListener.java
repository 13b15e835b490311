/*
 * Reacts to connectivity callbacks for an OtherWifiActivity. When a network becomes available, it
 * logs the network and has the activity refresh its Wi-Fi list; onUnavailable only logs.
 */
package app.ratedialog;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import app.checks.Preconditions;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.OtherWifiActivity;

public final class NetworkListener extends ConnectivityManager.NetworkCallback {
    public final OtherWifiActivity activity;

    public NetworkListener(OtherWifiActivity otherWifiActivity) {
        this.activity = otherWifiActivity;
    }

    @Override
    public void onAvailable(Network network) {
        Preconditions.checkParameter(network, "network");
        super.onAvailable(network);
        Log.e("TAG", "onAvailable: network=" + network);
        OtherWifiActivity otherWifiActivity = activity;
        // refreshWifiList is called on whatever thread delivers the callback; no thread switch
        // happens here.
        otherWifiActivity.refreshWifiList();
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        Log.e("TAG", "onAvailable: ");
    }
}
