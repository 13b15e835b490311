/*
 * Lists nearby Wi-Fi networks from scan results and connects to one the user taps. initViews sets
 * up the adapter and a scan-results receiver that calls refreshWifiList on each broadcast.
 * refreshWifiList reads the current connection, starts another scan, then submits the filtered and
 * sorted list. Tapping a row opens a password dialog. connectToWifi takes that field, the activity
 * and the network, and connects by one of three routes chosen by API level and radioSuggestion.
 * The routes share connectDialog, wifiManager, connectivityManager and networkCallback.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BaseAdActivity
import app.ratedialog.ActionClickListener2
import app.ratedialog.FeedbackClickListener
import app.ratedialog.NetworkListener
import app.ui.OptionClickListener
import app.ui.ViewClickDispatcher
import app.wifi.ui.WifiListAdapter
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.adapters.Wifi
import databinding.ActivityOtherWifiBinding
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

class OtherWifiActivity : BaseAdActivity() {
    private lateinit var binding: ActivityOtherWifiBinding
    private lateinit var wifiListAdapter: WifiListAdapter
    private lateinit var wifiManager: WifiManager
    private lateinit var wifiScanReceiver: BroadcastReceiver
    /**
     * Set by refreshWifiList with its double quotes removed, then compared with each scan result's
     * SSID to mark the connected row.
     */
    private lateinit var connectedSSID: String
    @JvmField
    var connectDialog: Dialog? = null
    /**
     * Assigned only in connectToWifi's specifier route. Until then it is uninitialized, which is
     * why that route checks isInitialized first.
     */
    private lateinit var networkCallback: NetworkListener
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * One instance lives as long as the activity, so onPause unregisters the same object that
     * onResume registered.
     */
    private val defaultNetworkLogger = DefaultNetworkLogger()

    // Not assigned anywhere in this class
    private lateinit var suggestionPostConnectionReceiver: BroadcastReceiver

    /**
     * Reads binding, so getPageName must have run first. wifiManager and the adapter are
     * assigned before the first refreshWifiList call, which uses both.
     */
    override fun initViews() {
        // Each click builds a new Dialog and overwrites connectDialog, so connectToWifi always
        // dismisses the most recent one.
        wifiListAdapter = WifiListAdapter(this) { wifi ->
            Log.e("TAG", "onClickWifi: wifi=$wifi")
            connectDialog = Dialog(this)
            connectDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            connectDialog!!.setCancelable(true)
            // The layout must be set before the findViewById calls below, which search the
            // dialog's own content.
            connectDialog!!.setContentView(R.layout.dialog_connect_layout)

            val dialog_no = connectDialog!!.findViewById<TextView>(R.id.dialogue_no)
            val dialog_yes = connectDialog!!.findViewById<TextView>(R.id.dialogue_yes)
            val editText = connectDialog!!.findViewById<EditText>(R.id.et_spot_name)
            val dialog_text = connectDialog!!.findViewById<TextView>(R.id.dialog_text)

            dialog_text.text = "Connect to: \n ${wifi.ssid}"
            dialog_yes.setOnClickListener(FeedbackClickListener(editText, this, wifi))
            dialog_no.setOnClickListener(ViewClickDispatcher(this, 1))
            // The dialog sizes to its layout in both directions.
            connectDialog!!.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // With a transparent window background and no dim flag, only the layout's own drawing
            // shows, and the list stays undimmed behind it.
            connectDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            connectDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            connectDialog!!.show()
        }

        binding.idRvWifi.adapter = wifiListAdapter
        binding.idRvWifi.layoutManager = LinearLayoutManager(this)
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Taken from the application context rather than the activity. The pre-Q route in
        // connectToWifi fetches its WifiManager the same way.
        wifiManager = this.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager

        // Fires on every SCAN_RESULTS_AVAILABLE broadcast. It is registered at the end of
        // initViews and unregistered in onDestroy.
        wifiScanReceiver = object : BroadcastReceiver() {
            @SuppressLint("NewApi", "MissingPermission")
            override fun onReceive(context: Context, intent: Intent) {
                refreshWifiList()
            }
        }

        // Below Q, connectToWifi never reads the radio buttons and always uses WifiConfiguration,
        // so this section is hidden there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            binding.androidVll.visibility = View.GONE
        }

        binding.noWifiFoundRefresh.setOnClickListener(OptionClickListener(this, 2))
        binding.imgBackStrength.setOnClickListener(ActionClickListener2(this, 1))

        // Fills the list at once from the results already held, instead of waiting for the first
        // broadcast.
        refreshWifiList()

        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        registerReceiver(wifiScanReceiver, intentFilter)
    }

    override fun getPageName(): String {
        binding = ActivityOtherWifiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return "other-wifi"
    }

    /**
     * Rebuilds the rows from wifiManager's latest results and switches between the list and the
     * refresh view. The refresh view is shown when permission is missing, when no named network is
     * found, or when any exception is thrown; in that last case the adapter keeps its old items.
     */
    @SuppressLint("MissingPermission", "NewApi")
    fun refreshWifiList() {
        try {
            // The connection is read and a scan is started before the permission check, so both
            // happen even when the list ends up hidden.
            val connectionInfo = wifiManager.connectionInfo
            // The Boolean returned by startScan is ignored. New results arrive later through
            // wifiScanReceiver.
            wifiManager.startScan()
            connectedSSID = connectionInfo.ssid
            // WifiInfo gives the SSID wrapped in double quotes, while ScanResult.SSID has none.
            // Stripping them lets the equality test below match: "\"Home\"" becomes Home.
            connectedSSID = connectedSSID.replace("\"", "")
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                binding.noWifiFoundRefresh.visibility = View.VISIBLE
                binding.idRvWifi.visibility = View.GONE
                return
            }
            val listOfWifi = ArrayList<Wifi>()
            wifiManager.scanResults.forEach { result ->
                Log.e("TAG", "refreshWifiList: scanResults=$result")
                // Results with a null or empty SSID are dropped below. One name seen on several
                // access points gives one row per BSSID.
                val ssid = result.SSID
                val signalStrength = result.level
                // Order matters: "WPA2" and "WPA3" both contain "WPA". For example,
                // "[WPA-PSK-CCMP][WPA2-PSK-CCMP]" gives WPA2. Anything without WPA or WEP gives N/A.
                val securityType = when {
                    result.capabilities.contains("WPA3") -> "WPA3"
                    result.capabilities.contains("WPA2") -> "WPA2"
                    result.capabilities.contains("WPA") -> "WPA"
                    result.capabilities.contains("WEP") -> "WEP"
                    else -> "N/A"
                }
                // ScanResult.frequency is in MHz, so a channel 6 network yields "2437".
                val frequency = result.frequency.toString()
                val bssid = result.BSSID
                if (!ssid.isNullOrEmpty()) {
                    // This is an exact, case-sensitive match. When several BSSIDs share the
                    // connected name, every one of those rows is marked connected.
                    val connected = ssid == connectedSSID
                    listOfWifi.add(
                        Wifi(
                            ssid,
                            signalStrength,
                            securityType,
                            frequency,
                            bssid,
                            connected
                        )
                    )
                }
            }
            if (listOfWifi.size > 0) {
                binding.noWifiFoundRefresh.visibility = View.GONE
                binding.idRvWifi.visibility = View.VISIBLE
                // The in-place SSID sort sets the order that the stable connected sort below keeps
                // among rows with equal connected values.
                listOfWifi.sortWith(SsidComparator())
                // sortedWith is stable, so the connected network moves to the top and the rest
                // keep SSID order.
                wifiListAdapter.submitList(listOfWifi.sortedWith(ConnectedComparator()))
            } else {
                binding.noWifiFoundRefresh.visibility = View.VISIBLE
                binding.idRvWifi.visibility = View.GONE
            }
        } catch (exp: Exception) {
            // Any exception, such as a SecurityException from a WifiManager call, ends with the
            // list hidden rather than the activity crashing.
            Log.e("TAG", "Wifi-exp" + exp.message)
            binding.noWifiFoundRefresh.visibility = View.VISIBLE
            binding.idRvWifi.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun connectToWifi(text: EditText, activity: OtherWifiActivity, wifi: Wifi) {
            // Empty input returns before any route is taken, with the dialog still open, so even a
            // network marked N/A needs some text.
            if (text.text.toString().isEmpty()) {
                text.requestFocus()
                text.error = "enter wifi name"
                return
            }

            val password = text.text.toString()

            if (SDK_INT < Build.VERSION_CODES.Q) {
                // The dialog is closed before the configuration is built, so a failure below
                // leaves only a printed stack trace.
                activity.connectDialog!!.dismiss()
                try {
                    val ssid = wifi.ssid
                    val securityType = wifi.securityType
                    Log.e("TAG-BELOW", "Item clicked, SSID " + wifi.ssid + " Security : " + securityType)
                    val conf = WifiConfiguration()
                    // WifiConfiguration takes the SSID in double quotes, so Home becomes
                    // "\"Home\"". The loop over configuredNetworks below matches the same quoted
                    // form.
                    conf.SSID = "\"" + ssid + "\""
                    conf.status = WifiConfiguration.Status.ENABLED
                    conf.priority = 40
                    // securityType holds one of WPA3, WPA2, WPA, WEP or N/A from refreshWifiList.
                    // The WPA test therefore also catches WPA3 and WPA2, and N/A falls through to
                    // the open branch.
                    if (securityType.uppercase(Locale.getDefault()).contains("WEP")) {
                        Log.e("TAG-BELOW", "Configuring WEP")
                        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                        conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                        conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                        conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                        conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                        // A key of hex digits of any length is stored bare, while anything else is
                        // quoted, so "secret" becomes "\"secret\"". A quoted WEP key is read as
                        // ASCII, a bare one as hex.
                        val hexPattern = Pattern.compile("^[0-9a-fA-F]+$")
                        if (hexPattern.matcher(password).matches()) {
                            conf.wepKeys[0] = password
                        } else {
                            conf.wepKeys[0] = "\"" + password + "\""
                        }
                        conf.wepTxKeyIndex = 0
                    } else if (securityType.uppercase(Locale.getDefault()).contains("WPA")) {
                        Log.e("TAG-BELOW", "Configuring WPA")
                        conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                        conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                        // Quoting makes the value a passphrase: "pass1234" is stored as
                        // "\"pass1234\"" and is not read as a hex PSK.
                        conf.preSharedKey = "\"" + password + "\""
                    } else {
                        Log.e("TAG-BELOW", "Configuring OPEN network")
                        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                        conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                        conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                        conf.allowedAuthAlgorithms.clear()
                        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                    }
                    val wifimanager =
                        activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    // addNetwork returns the new network id, or -1 on failure. That id is only
                    // logged; the loop below looks the network up by SSID instead.
                    val addResult = wifimanager.addNetwork(conf)
                    Log.e("TAG-BELOW", "Add result $addResult")
                    // Without fine location the configuration is still added but never enabled or
                    // connected.
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The first saved entry with the quoted SSID wins. If several saved
                        // entries share that name, the list's order decides which one is used.
                        for (i in wifimanager.configuredNetworks) {
                            if (i.SSID != null && i.SSID == "\"" + ssid + "\"") {
                                Log.e("TAG-BELOW", "WifiConfiguration SSID " + i.SSID)
                                // disconnect, then enableNetwork with attemptConnect true, then
                                // reconnect. Each returns a Boolean that is only logged.
                                val disconnect = wifimanager.disconnect()
                                Log.e("TAG-BELOW", "isDisconnected : $disconnect")
                                val enabled = wifimanager.enableNetwork(i.networkId, true)
                                Log.e("TAG-BELOW", "isEnabled : $enabled")
                                val reconnect = wifimanager.reconnect()
                                Log.e("TAG-BELOW", "isReconnected : $reconnect")
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Every exception in this route, including a SecurityException from
                    // WifiManager, is printed and swallowed.
                    e.printStackTrace()
                }
            } else if (activity.binding.radioSuggestion.isChecked) {
                activity.connectDialog!!.dismiss()
                Log.e("TAG", "connectByWifiNetworkSuggestion: wifi=$wifi")
                // Any character with a code of 128 or more is rejected: "pässword" fails because ä
                // is 228. Here the user gets a toast.
                if (!password.all { it.code < 128 }) {
                    val t = Toast.makeText(
                        activity,
                        "Invalid passphrase! Please use ASCII characters only.",
                        Toast.LENGTH_LONG
                    )
                    t.show()
                    return
                }
                // N/A gets no passphrase, so the suggestion describes an open network with only
                // the SSID set.
                val suggestionBuilder = WifiNetworkSuggestion.Builder()
                    .setSsid(wifi.ssid)
                try {
                    // N/A is an open network and gets no passphrase; any unknown type falls back
                    // to a WPA2 passphrase.
                    // IllegalArgumentException from the builder for a refused passphrase is shown
                    // as a toast.
                    when (wifi.securityType) {
                        "WPA3" ->
                            suggestionBuilder.setWpa3Passphrase(password)
                        "N/A" -> {}
                        "WPA",
                        "WPA2" ->
                            suggestionBuilder.setWpa2Passphrase(password)
                        else -> suggestionBuilder.setWpa2Passphrase(password)
                    }
                    // The returned status int is only logged. A success status means the
                    // suggestion was accepted, not that a connection was made.
                    val status = activity.wifiManager.addNetworkSuggestions(listOf(suggestionBuilder.build()))
                    Log.e("TAG", "addNetworkSuggestions: status=$status")
                } catch (iae: IllegalArgumentException) {
                    val t = Toast.makeText(
                        activity,
                        "Error: ${iae.message}",
                        Toast.LENGTH_SHORT
                    )
                    t.show()
                }
            } else {
                // Connect using WifiNetworkSpecifier
                activity.connectDialog!!.dismiss()
                Log.e("TAG", "connectByWifiNetworkSpecifier: wifi=$wifi")
                // Validate the password
                if (!password.all { it.code < 128 }) {
                    // In this route a non-ASCII passphrase is only logged, with no toast, and the
                    // dialog is already closed.
                    Log.e("TAG", "Passphrase contains non-ASCII characters.")
                    return
                }
                val suggestionBuilder = WifiNetworkSpecifier.Builder()
                    .setSsid(wifi.ssid)
                // This when has no try around it, so an IllegalArgumentException from the builder
                // propagates out of connectToWifi.
                when (wifi.securityType) {
                    "WPA3" -> suggestionBuilder.setWpa3Passphrase(password)
                    "N/A" -> {}
                    "WPA",
                    "WPA2" -> suggestionBuilder.setWpa2Passphrase(password)
                    else -> suggestionBuilder.setWpa2Passphrase(password)
                }
                // The request asks for a Wi-Fi transport that matches the specifier. Its outcome
                // is delivered to the NetworkListener passed to requestNetwork.
                val networkRequest = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(suggestionBuilder.build())
                    .build()
                // Kept in a field so onDestroy, or the next request, can unregister it.
                if (activity::networkCallback.isInitialized) {
                    activity.connectivityManager.unregisterNetworkCallback(activity.networkCallback)
                }
                // A new listener is made for each request. The previous one was released just
                // above, so at most one specifier request is outstanding at a time.
                activity.networkCallback = NetworkListener(activity)
                activity.connectivityManager.requestNetwork(networkRequest, activity.networkCallback)
            }
        }
    }

    /**
     * networkCallback and suggestionPostConnectionReceiver may be unassigned lateinit properties,
     * and reading one throws. Each release sits in its own try so one failure does not skip the
     * rest. wifiScanReceiver is always set in initViews.
     */
    override fun onDestroy() {
        Log.e("TAG", "onDestroy: ")
        unregisterReceiver(wifiScanReceiver)
        try {
            unregisterReceiver(suggestionPostConnectionReceiver)
        } catch (e: Exception) {
            Log.e("TAG", "onDestroy: unregisterReceiver: e=$e")
        }
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Log.e("TAG", "onDestroy: unregisterNetworkCallback: e=$e")
        }
        // Dismissing an open dialog before super.onDestroy keeps its window from outliving the
        // activity.
        connectDialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister call in onPause. Registering the same callback twice, or
        // unregistering one that is not registered, makes ConnectivityManager throw, so the two
        // calls must stay balanced.
        connectivityManager.registerDefaultNetworkCallback(defaultNetworkLogger)
    }

    override fun onPause() {
        connectivityManager.unregisterNetworkCallback(defaultNetworkLogger)
        super.onPause()
    }
}
