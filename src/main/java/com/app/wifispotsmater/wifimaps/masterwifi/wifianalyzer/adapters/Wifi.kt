package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.adapters

/**
 * One scanned network: waveLevel is the signal in dBm, frequency the channel frequency in MHz as
 * text, securityType "WPA3", "WPA2", "WPA" or "N/A", and mac the BSSID.
 */
data class Wifi(
    val ssid: String,
    val waveLevel: Int,
    val securityType: String,
    val frequency: String,
    val mac: String,
    val connected: Boolean
)
