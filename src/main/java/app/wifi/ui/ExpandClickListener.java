/*
 * Click handler for a collapsed row's drop-down icon. It passes the holder and the position
 * captured at bind time to the adapter's expandClick, which makes that position the selected one.
 */
package app.wifi.ui;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
  public final MajorRoomAdapter adapter;
  public final MajorRoomAdapter.MajorRoomViewHolder holder;
  public final int position;

  public ExpandClickListener(MajorRoomAdapter adapter, MajorRoomAdapter.MajorRoomViewHolder holder,
      int position) {
    this.adapter = adapter;
    this.holder = holder;
    // Fixed at bind time; this stays correct because each expand or collapse rebinds every row,
    // which attaches new listeners with current positions.
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.expandClick(holder, position);
  }
}
