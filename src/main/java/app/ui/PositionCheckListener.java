/*
 * Built fresh for each bind by InterestAdapter, holding that row's index, its holder and the
 * adapter. Writes go through adapter.getEditor(), so they use whichever editor the latest bind
 * created. A box can only be checked or unchecked, so the two branches mirror each other.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import selection.SelectionState;

/**
 * Records the checked interest in SelectionState and in the preferences editor the adapter holds.
 * Unchecking removes both keys and resets SelectionState.interestPosition to -1.
 */
public final class PositionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;
    public final InterestAdapter.InterestViewHolder holder;
    public final InterestAdapter adapter;

    public PositionCheckListener(int position, InterestAdapter.InterestViewHolder holder, InterestAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int position = this.position;
        InterestAdapter.InterestViewHolder holder = this.holder;
        InterestAdapter adapter = this.adapter;
        SharedPreferences.Editor editor;
        if (isChecked) {
            SelectionState.interestPosition = position;
            // The box already has this state, and CompoundButton only notifies on a real change,
            // so this does not trigger the listener again.
            holder.checkBox.setChecked(true);
            // Example: checking row 2 stores key_pos2 = 2 and key_intname = items[2].name. The
            // first value is applied here and the second through apply below.
            adapter.getEditor().putInt("key_pos2", position).apply();
            editor = adapter.getEditor().putString("key_intname", adapter.items.get(position).name);
        } else {
            // -1 is the value ViewClickDispatcher treats as no interest chosen.
            SelectionState.interestPosition = -1;
            holder.checkBox.setChecked(false);
            adapter.getEditor().remove("key_pos2").apply();
            editor = adapter.getEditor().remove("key_intname");
        }
        editor.apply();
    }
}
