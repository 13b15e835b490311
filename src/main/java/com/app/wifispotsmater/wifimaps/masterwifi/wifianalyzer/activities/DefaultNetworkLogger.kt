/*
 * Logs changes to the app's default network at error level under the tag "TAG". OtherWifiActivity
 * registers one instance in onResume and unregisters it in onPause, so these callbacks only run
 * while that screen is resumed. None of the callbacks changes any state.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log

class DefaultNetworkLogger: ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Log.e("TAG", "onAvailable: The default network is now: $network")
    }

    override fun onLost(network: Network) {
        Log.e("TAG", "onLost: The application no longer has a default network. The last default network was $network")
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        // The network handle is passed in as well, but only the capabilities object is written to
        // the log.
        Log.e("TAG", "onCapabilitiesChanged: The default network changed capabilities: $networkCapabilities")
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        Log.e("TAG", "onLinkPropertiesChanged: The default network changed link properties: $linkProperties")
    }
}
