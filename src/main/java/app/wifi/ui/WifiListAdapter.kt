/*
 * Binds a list of Wifi items to rows that show name, MAC, signal level, frequency and security,
 * and shows either a connected label or a connect button. ListAdapter takes the list and uses
 * WifiDiffCallback to decide which rows to rebind. onCreateViewHolder inflates each row and checks
 * every child view before building the binding. onBindViewHolder fills those views, and each
 * connect tap goes to a WifiClickListener built with this adapter and the row's item.
 */
package app.wifi.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.adapters.Wifi
import databinding.ItemWifiListBinding

class WifiListAdapter(
    @JvmField val context: Context,
    @JvmField val onWifiSelected: (Wifi) -> Unit
) : ListAdapter<Wifi, WifiListAdapter.WifiViewHolder>(WifiDiffCallback()) {

    /**
     * Every field is rewritten on each bind because a recycled holder still shows the previous
     * item's values.
     */
    override fun onBindViewHolder(holder: WifiViewHolder, position: Int) {
        val unmodifiableModel = getItem(position)
        val viewHolder = holder as WifiViewHolder
        viewHolder.binding.tvWifiName.text = unmodifiableModel.ssid
        viewHolder.binding.tvWifiMac.text = context.getString(R.string.mac) + " " + unmodifiableModel.mac
        // Signal level is shown with a dBm suffix and frequency with MHz, for example "-60 dBm"
        // and "2412 MHz".
        viewHolder.binding.tvChannel.text = context.getString(R.string.speedlevel) + " " + unmodifiableModel.waveLevel + " dBm"
        viewHolder.binding.tvWifiFrequency.text = context.getString(R.string.frequency) + " " + unmodifiableModel.frequency + " MHz"
        // The context must be an Activity here, or the cast throws ClassCastException.
        viewHolder.binding.tvSecurity.text = (context as Activity).getString(R.string.security) + " " + unmodifiableModel.securityType
        // Both views are set in each branch, so a recycled row never shows the connected label and
        // the connect button together.
        if (unmodifiableModel.connected) {
            viewHolder.binding.tvConnected.visibility = View.VISIBLE
            viewHolder.binding.tvConnect.visibility = View.GONE
        } else {
            viewHolder.binding.tvConnected.visibility = View.GONE
            viewHolder.binding.tvConnect.visibility = View.VISIBLE
        }

        // A new listener is made on each bind so the tap refers to the item now in this row, not
        // the one bound earlier.
        viewHolder.binding.tvConnect.setOnClickListener(
            WifiClickListener(
                this,
                unmodifiableModel
            )
        )
    }

    /**
     * Children are looked up in a fixed order, and missingId is set before each lookup so the
     * exception names the first missing view. For example, if tv_channel is found but tv_connect
     * is not, the message names tv_connect.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WifiViewHolder {
        val inflate: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_wifi_list, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.tv_channel
        val tv_channel: TextView? =
            ViewFinder.findChildViewById(inflate, R.id.tv_channel)
        if (tv_channel != null) {
            missingId = R.id.tv_connect
            val tv_connect: TextView? =
                ViewFinder.findChildViewById(inflate, R.id.tv_connect)
            if (tv_connect != null) {
                missingId = R.id.tv_connected
                val tv_connected: TextView? =
                    ViewFinder.findChildViewById(inflate, R.id.tv_connected)
                if (tv_connected != null) {
                    missingId = R.id.tv_security
                    val tv_security: TextView? =
                        ViewFinder.findChildViewById(inflate, R.id.tv_security)
                    if (tv_security != null) {
                        missingId = R.id.tv_wifi_frequency
                        val tv_wifi_frequency: TextView? =
                            ViewFinder.findChildViewById(
                                inflate,
                                R.id.tv_wifi_frequency
                            )
                        if (tv_wifi_frequency != null) {
                            missingId = R.id.tv_wifi_mac
                            val tv_wifi_mac: TextView? =
                                ViewFinder.findChildViewById(inflate, R.id.tv_wifi_mac)
                            if (tv_wifi_mac != null) {
                                missingId = R.id.tv_wifi_name
                                val tv_wifi_name: TextView? =
                                    ViewFinder.findChildViewById(
                                        inflate,
                                        R.id.tv_wifi_name
                                    )
                                if (tv_wifi_name != null) {
                                    // The inflated root must be a RelativeLayout for the binding,
                                    // or the cast throws.
                                    return WifiViewHolder(
                                        ItemWifiListBinding(
                                            inflate as RelativeLayout,
                                            tv_channel,
                                            tv_connect,
                                            tv_connected,
                                            tv_security,
                                            tv_wifi_frequency,
                                            tv_wifi_mac,
                                            tv_wifi_name
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    missingId
                )
            )
        )
    }

    /**
     * Being inner, each holder keeps a reference to its adapter.
     */
    inner class WifiViewHolder(@JvmField val binding: ItemWifiListBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Two items are the same entry only when equals holds. For such a pair, a matching ssid alone
     * marks the contents unchanged, so the row is not rebound.
     */
    class WifiDiffCallback : DiffUtil.ItemCallback<Wifi>() {

        override fun areItemsTheSame(oldItem: Wifi, newItem: Wifi): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Wifi, newItem: Wifi): Boolean {
            return oldItem.ssid == newItem.ssid
        }
    }
}
