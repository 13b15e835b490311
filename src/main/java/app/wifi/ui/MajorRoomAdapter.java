/*
 * Lists saved WiFi scan records (MajorModel) in a RecyclerView, with at most one row expanded to
 * show its nested list of spot readings. selectedPosition is the shared state: onBindViewHolder
 * shows or hides each row's labels, nested list and icons by comparing it with the row's position.
 * The expand and collapse listeners call expandClick or collapseClick to change it and then rebind
 * every row. Since the field starts at 0, the first row is expanded when the list first appears.
 * Each bind also attaches a delete listener for that row's model.
 */
package app.wifi.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.MajorModel;

import java.util.ArrayList;

public final class MajorRoomAdapter extends RecyclerView.Adapter{
  // Position of the expanded item, -1 when none is expanded
  public int selectedPosition = 0;
  /**
   * Kept so DeleteSpotClickListener can cast it to the hosting activity; the interface itself
   * declares no methods.
   */
  public MajorRoomListener listener;
  /**
   * The adapter keeps the list reference it was given and reads it by index on every bind.
   */
  public ArrayList<MajorModel> rooms;

  public MajorRoomAdapter(ArrayList<MajorModel> rooms, MajorRoomListener listener) {
    this.rooms = rooms;
    this.listener = listener;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_saved_spots, parent, false);
    return new MajorRoomViewHolder(view);
  }

  @Override public int getItemCount() {
    return rooms.size();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MajorRoomViewHolder majorRoomViewHolder = (MajorRoomViewHolder) holder;
    MajorModel modelRoom = rooms.get(position);
    // A name containing "---" is shown as its first two parts joined by " : ". For example,
    // "Home---5G---x" becomes "Home : 5G", and anything after the second part is dropped. A name
    // without the separator is shown unchanged.
    if (modelRoom.getName().split("---").length > 1) {
      majorRoomViewHolder.nameText.setText(
          modelRoom.getName().split("---")[0] + " : " + modelRoom.getName().split("---")[1]);
    } else {
      majorRoomViewHolder.nameText.setText(modelRoom.getName());
    }
    majorRoomViewHolder.ipText.setText(modelRoom.getIp());
    majorRoomViewHolder.timeText.setText(modelRoom.getTime());
    // A new SpotsAdapter is built on every bind, including for collapsed rows whose nested list is
    // hidden.
    SpotsAdapter adapter = new SpotsAdapter(modelRoom.getSpots());
    majorRoomViewHolder.spotsList.setAdapter(adapter);
    // Both branches set every view because holders are recycled; a holder last used by the
    // expanded row would otherwise keep its details shown.
    if (selectedPosition == position) {
      majorRoomViewHolder.strengthLabel.setVisibility(View.VISIBLE);
      majorRoomViewHolder.speedLabel.setVisibility(View.VISIBLE);
      majorRoomViewHolder.collapseIcon.setVisibility(View.VISIBLE);
      majorRoomViewHolder.spotsList.setVisibility(View.VISIBLE);
      majorRoomViewHolder.dropDownIcon.setVisibility(View.GONE);
    } else {
      majorRoomViewHolder.strengthLabel.setVisibility(View.GONE);
      majorRoomViewHolder.speedLabel.setVisibility(View.GONE);
      majorRoomViewHolder.collapseIcon.setVisibility(View.GONE);
      majorRoomViewHolder.spotsList.setVisibility(View.GONE);
      majorRoomViewHolder.dropDownIcon.setVisibility(View.VISIBLE);
    }
    // The position captured here stays valid because expandClick and collapseClick rebind every
    // row, replacing these listeners.
    majorRoomViewHolder.dropDownIcon.setOnClickListener(
        new ExpandClickListener(MajorRoomAdapter.this, majorRoomViewHolder, position));
    majorRoomViewHolder.collapseIcon.setOnClickListener(
        new CollapseClickListener(MajorRoomAdapter.this, majorRoomViewHolder));
    majorRoomViewHolder.deleteIcon.setOnClickListener(new DeleteSpotClickListener(MajorRoomAdapter.this, modelRoom));
  }

  public  interface MajorRoomListener {
  }

  /**
   * Holds the views of one item_saved_spots row, looked up once when the row is inflated.
   */
  public static final class MajorRoomViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText, ipText, timeText, strengthLabel, speedLabel;
    public ImageView dropDownIcon, collapseIcon, deleteIcon;
    public RecyclerView spotsList;

    public MajorRoomViewHolder(View itemView) {
      super(itemView);
      nameText = itemView.findViewById(R.id.name);
      ipText = itemView.findViewById(R.id.ip);
      timeText = itemView.findViewById(R.id.time);
      dropDownIcon = itemView.findViewById(R.id.iv_drop_down);
      collapseIcon = itemView.findViewById(R.id.iv_foled_up);
      spotsList = itemView.findViewById(R.id.spots);
      strengthLabel = itemView.findViewById(R.id.st_tv);
      speedLabel = itemView.findViewById(R.id.sp_tv);
      deleteIcon = itemView.findViewById(R.id.iv_delete);
    }
  }

  /**
   * Shows the tapped row's details at once, then records the new selection and rebinds all rows,
   * which collapses the row that was expanded before.
   */
  void expandClick(MajorRoomViewHolder holder, int pos) {
    holder.strengthLabel.setVisibility(View.VISIBLE);
    holder.speedLabel.setVisibility(View.VISIBLE);
    holder.collapseIcon.setVisibility(View.VISIBLE);
    holder.spotsList.setVisibility(View.VISIBLE);
    holder.dropDownIcon.setVisibility(View.GONE);
    selectedPosition = pos;
    notifyDataSetChanged();
  }

  /**
   * With -1, no position matches in onBindViewHolder, so after the full rebind every row is
   * collapsed.
   */
  void collapseClick(MajorRoomViewHolder holder) {
    holder.strengthLabel.setVisibility(View.GONE);
    holder.speedLabel.setVisibility(View.GONE);
    holder.collapseIcon.setVisibility(View.GONE);
    holder.spotsList.setVisibility(View.GONE);
    holder.dropDownIcon.setVisibility(View.VISIBLE);
    selectedPosition = -1;
    notifyDataSetChanged();

  }
}
