/*
 * Runnable that chooses its work by kind. Kind 2 fills SpeedActivity's bound views from the
 * current Wi-Fi connection: network name, IP address, MAC address, signal strength and link speed.
 * When Wi-Fi is off or the name is unknown, it returns early and the texts from the last full tick
 * stay on screen.
 */
package androidx.emoji2.text;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SpeedActivity;

import databinding.SpeedBinding;

/**
 * The app's merged Runnable; kind 2 is SpeedActivity's update task.
 */
public final class SpeedUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SpeedUpdateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                SpeedActivity activity = (SpeedActivity) target;
                WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (!wifiManager.isWifiEnabled()) {
                    return;
                }
                WifiInfo info = wifiManager.getConnectionInfo();
                // The platform reports "<unknown ssid>" when the name is unavailable; such a tick
                // changes nothing on screen.
                if ("<unknown ssid>".equals(info.getSSID())) {
                    return;
                }
                SpeedBinding binding = activity.binding;
                // formatIpAddress reads the int as little-endian bytes; for example 0x0101A8C0
                // becomes 192.168.1.1. The same text fills two views.
                String ip = Formatter.formatIpAddress(info.getIpAddress());
                // getSSID wraps a UTF-8 name in double quotes, which are removed here, so "Home"
                // shows as Home; the network field below keeps the quotes.
                binding.tvWifiNameIp.setText(info.getSSID().replace("\"", ""));
                binding.tvIpSt.setText(ip);
                binding.tvIpAddOutputSt.setText(ip);
                binding.tvMacAddOutput.setText(info.getMacAddress());
                binding.tvNetworkOutputSt.setText(info.getSSID());
                // RSSI is negative; for example -55 shows as "-55 dBm".
                binding.tvSigOutputSt.setText(info.getRssi() + " dBm");
                // The arc shows the link speed in Mbps.
                binding.arcProgress.setProgress(info.getLinkSpeed());
                return;
            }
        }
    }
}
