/*
 * Orders Wifi items by compareValues on ssid, which for strings is case-sensitive. Both arguments
 * must be Wifi, or the cast throws.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.adapters.Wifi
import java.util.Comparator

internal class SsidComparator : Comparator<Any?> {
    override fun compare(wifi: Any?, wifi2: Any?): Int {
        val wifi_1 = wifi as Wifi
        val wifi_2 = wifi2 as Wifi
        return compareValues(wifi_1.ssid, wifi_2.ssid)
    }
}
