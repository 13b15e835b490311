package app.ui;

import android.view.View;

import selection.SelectionState;

/**
 * Stores the tapped language in memory and in preferences, rebinds every row so that only the
 * saved position shows as checked, then tells the screen.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;
    public final LanguageAdapter.LanguageViewHolder holder;

    public ItemClickListener(LanguageAdapter languageAdapter, int i, LanguageAdapter.LanguageViewHolder languageViewHolder) {
        this.adapter = languageAdapter;
        this.position = i;
        this.holder = languageViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        int position = this.position;
        LanguageAdapter.LanguageViewHolder holder = this.holder;
        SelectionState.languagePosition = position;
        SelectionState.savedLanguagePosition = position;
        holder.checkBox.setChecked(true);
        adapter.editor.putInt("key_pos1", position).apply();
        adapter.editor.putString("key_name", adapter.items.get(position).name).apply();
        // apply() updates the in-memory preferences at once, so this rebind already reads the new
        // key_pos1 and unchecks the old row.
        adapter.notifyDataSetChanged();
        adapter.onItemSelected.onLanguageSelected(adapter.items.get(position), position);
    }
}
