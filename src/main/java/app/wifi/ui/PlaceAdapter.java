/*
 * Shows a fixed list of nine place categories. Each category is a SpotParcel built in the
 * constructor from a localized string, a drawable resource and a plain text value. Binding sets
 * the item's text and puts its icon above that text. A tap passes the item's position to
 * MapsOpenClickListener, which looks the parcel up again in places and starts a map search. The
 * list is filled only in the constructor, so the item count is always nine.
 */
package app.wifi.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

import java.util.ArrayList;

import app.ratedialog.SpotParcel;

public final class PlaceAdapter extends RecyclerView.Adapter {
  public PlaceListener listener;
  /**
   * Created with the field so the constructor can fill it; the order of the add calls is the
   * display order.
   */
  public ArrayList<SpotParcel> places = new ArrayList<>();

  /**
   * The context is used only to resolve the category strings and is not kept.
   */
  public PlaceAdapter(PlaceListener placeListener, Context context) {
    this.listener = placeListener;
    places.add(new SpotParcel(context.getString(R.string.cafe), R.drawable.ic_cafe, "cafe"));
    places.add(new SpotParcel(context.getString(R.string.airport), R.drawable.ic_airport,
        "airport"));
    places.add(new SpotParcel(context.getString(R.string.library), R.drawable.ic_library,
        "library"));
    places.add(
        new SpotParcel(context.getString(R.string.gym), R.drawable.ic_gym_wifi, "gym"));
    places.add(new SpotParcel(context.getString(R.string.resturant), R.drawable.ic_restaurant_wifi,
        "restaurants"));
    places.add(new SpotParcel(context.getString(R.string.college), R.drawable.ic_college_wifi,
        "college"));
    places.add(new SpotParcel(context.getString(R.string.club), R.drawable.ic_club_wifi, "club"));
    places.add(
        new SpotParcel(context.getString(R.string.beautysalon), R.drawable.ic_beauty_saloon,
            "beauty"));

    places.add(new SpotParcel(context.getString(R.string.busstation), R.drawable.ic_bus_station,
        "bus"));
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_places, parent, false);
    return new PlaceViewHolder(view);
  }

  @Override public int getItemCount() {
    return places.size();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
    SpotParcel place = places.get(position);
    placeViewHolder.nameView.setText(place.name);
    // place.number is used as the top drawable's resource id; a 0 on the other three sides means
    // no drawable there.
    placeViewHolder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, place.number, 0, 0);
    // A new listener on every bind carries the current position into the tap handler.
    placeViewHolder.itemView.setOnClickListener(new MapsOpenClickListener(PlaceAdapter.this, position));
  }
  /**
   * Declares no methods; MapsOpenClickListener casts it to NearbyWiFiActivity to get a Context.
   */
  public interface PlaceListener {
  }

  public static final class PlaceViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;

    public PlaceViewHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.id_places_item);
    }
  }
}
