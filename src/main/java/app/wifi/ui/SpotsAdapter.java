/*
 * Lists the strength and speed readings of one saved record. MajorRoomAdapter creates one of these
 * on every bind and sets it on the row's nested spots list. Each item_spots row shows one
 * SpotsModel's strength and speed. The adapter keeps the list reference it is given rather than
 * copying it.
 */
package app.wifi.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.SpotsModel;

import java.util.ArrayList;

public final class SpotsAdapter extends RecyclerView.Adapter {
  public ArrayList<SpotsModel> spots;

  public SpotsAdapter(ArrayList<SpotsModel> spots) {
    this.spots = spots;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spots, parent, false);
    return new SpotViewHolder(view);
  }

  @Override public int getItemCount() {
    // The list must be non-null, since size() is called on every layout pass.
    return spots.size();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SpotViewHolder spotViewHolder = (SpotViewHolder) holder;
    SpotsModel spot = spots.get(position);
    spotViewHolder.strengthText.setText(spot.getStrength() );
    spotViewHolder.speedText.setText(spot.getSpeed());
  }

  /**
   * Looks up the two value views once when the row is inflated, so binding only sets text.
   */
  public static final class SpotViewHolder extends RecyclerView.ViewHolder {
    public TextView strengthText, speedText;

    public SpotViewHolder(View itemView) {
      super(itemView);
      strengthText = itemView.findViewById(R.id.strength_value);
      speedText = itemView.findViewById(R.id.speed_value);
    }
  }
}
