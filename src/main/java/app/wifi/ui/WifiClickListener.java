/*
 * Forwards a tap on a network row to WifiListAdapter's onWifiSelected callback, passing the Wifi
 * captured when the listener was made.
 */
package app.wifi.ui;

import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.adapters.Wifi;

public final class WifiClickListener implements View.OnClickListener {
  public final WifiListAdapter owner;
  public final Wifi wifi;

  public WifiClickListener(WifiListAdapter owner, Wifi wifi) {
    this.owner = owner;
    this.wifi = wifi;
  }

  @Override
  public void onClick(View v) {
    owner.onWifiSelected.invoke(wifi);
  }
}
