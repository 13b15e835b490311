/*
 * Opens a map search for the tapped place category. It reads the SpotParcel at the captured
 * position from the adapter's places list and sends a view intent with a geo: URI whose query is
 * that parcel's label.
 */
package app.wifi.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.NearbyWiFiActivity;

import app.ratedialog.SpotParcel;

public final class MapsOpenClickListener implements View.OnClickListener {
  public final PlaceAdapter adapter;
  public final int position;

  public MapsOpenClickListener(PlaceAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  // Searches the chosen place type in Google Maps
  @Override
  public void onClick(View v) {
    PlaceAdapter.PlaceListener listener = adapter.listener;
    SpotParcel place = adapter.places.get(position);
    // The cast requires the adapter's listener to be NearbyWiFiActivity, which supplies the
    // Context used to start the intent.
    Context context = (NearbyWiFiActivity) listener;
    try {
      Uri uri = Uri.parse("geo:0,0?q=" + place.label);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // setPackage limits the intent to that one app. If the app is missing, startActivity throws
      // ActivityNotFoundException, which the catch below swallows, so the tap does nothing.
      intent.setPackage("com.google.android.apps.maps");
      context.startActivity(intent);
    } catch (Exception e) {
      // ignored when the maps app cannot be opened
    }
  }
}
