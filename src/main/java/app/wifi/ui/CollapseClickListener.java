/*
 * Click handler for an expanded row's collapse icon. It hands the adapter's collapseClick the row
 * holder captured at bind time, which hides that row's details and clears the selection.
 */
package app.wifi.ui;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener {
  public final MajorRoomAdapter adapter;
  public final MajorRoomAdapter.MajorRoomViewHolder holder;

  public CollapseClickListener(MajorRoomAdapter adapter, MajorRoomAdapter.MajorRoomViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    adapter.collapseClick(holder);
  }
}
