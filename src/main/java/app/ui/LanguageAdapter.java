/*
 * Shows language items as rows with a flag, a name and a checkbox. Tapping a row's main layout
 * runs an ItemClickListener, which writes key_pos1 and key_name through this adapter's editor,
 * reads items and calls onItemSelected. It then asks for a full rebind. On rebind each row reads
 * key_pos1 from the "languages" preferences file again, so only the saved position shows checked.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

import java.util.List;

import models.LanguageItem;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Recreated on every bind and read directly by ItemClickListener, so a tap always writes
     * through the editor from the latest bind.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedPrefs;
    public List<LanguageItem> items;
    /**
     * Called from ItemClickListener after the preferences are written, with the tapped item and
     * its position.
     */
    public OnItemSelected onItemSelected;

    /**
     * Told of each row tap after ItemClickListener has saved the selection.
     */
    public interface OnItemSelected {
        void onLanguageSelected(LanguageItem item, int position);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public TextView nameView;
        public RelativeLayout mainLayout;
        public CheckBox checkBox;

        public LanguageViewHolder(View view) {

            super(view);
            this.flagView = view.findViewById(R.id.flags);
            this.nameView = view.findViewById(R.id.name);
            this.mainLayout = view.findViewById(R.id.mainlayout);
            RelativeLayout last = view.findViewById(R.id.insidemain);
            this.checkBox = view.findViewById(R.id.checkbox);
        }
    }

    public LanguageAdapter(Context context2, List<LanguageItem> list, OnItemSelected onItemSelected) {
        this.context = context2;
        this.items = list;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        languageViewHolder.nameView.setText(this.items.get(i).name);
        languageViewHolder.flagView.setImageResource(this.items.get(i).flagResId);

        this.sharedPreferences = this.context.getSharedPreferences("languages", Context.MODE_PRIVATE);
        this.sharedPrefs = this.context.getSharedPreferences("languages", Context.MODE_PRIVATE);

        this.editor = this.sharedPreferences.edit();
        // Defaults to -1 when nothing is saved, and no row position can equal that value.
        int position = this.sharedPrefs.getInt("key_pos1", -1);
        // A new listener is made on each bind so it captures this row's current position. apply()
        // updates the in-memory preferences at once, so the rebind that follows a tap already
        // reads the new key_pos1.
        languageViewHolder.mainLayout.setOnClickListener(new ItemClickListener(this, i, languageViewHolder));

        // Both branches set the box because holders are recycled. Example: with key_pos1 = 1, a
        // holder that showed row 1 and is rebound for row 4 gets unchecked.
        if (position == i) {
            languageViewHolder.checkBox.setChecked(true);
        } else {
            languageViewHolder.checkBox.setChecked(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates with the adapter's context rather than the parent's.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.language_items, parent, false);

        return new LanguageViewHolder(inflate);
    }
}
