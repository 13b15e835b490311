/*
 * Binds a list of interest items into rows that each show a name and a checkbox. Whether a row
 * shows checked comes from the int stored under key_pos2 in the "languages" preferences file. Each
 * bind attaches a PositionCheckListener for that row, and that listener writes through getEditor.
 * So the editor a tap uses is the one made by the most recent bind of any row, not one tied to its
 * own row.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

import java.util.List;

public final class InterestAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Replaced with a fresh editor on every bind, and null until the first bind. Calling getEditor
     * before any row is bound returns null.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedPrefs;
    public List<InterestItem> items;

    public static final class InterestViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public CheckBox checkBox;

        public InterestViewHolder(View view) {
            super(view);
            View nameFound = view.findViewById(R.id.intname);
            this.nameView = (TextView) nameFound;
            View layoutFound = view.findViewById(R.id.mainlayout1);
            RelativeLayout mainLayout = (RelativeLayout) layoutFound;
            View checkBoxFound = view.findViewById(R.id.checkbox1);
            this.checkBox = (CheckBox) checkBoxFound;
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor is used directly, so a null list throws here and
        // changes to it appear on the next bind.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InterestViewHolder interestViewHolder = (InterestViewHolder) viewHolder;
        interestViewHolder.nameView.setText(this.items.get(i).name);
        Context context = this.context;

        // Both preference fields open the same "languages" file. A key_pos2 value written through
        // the editor is therefore what sharedPrefs reads on later binds.
        SharedPreferences prefs = context.getSharedPreferences("languages", Context.MODE_PRIVATE);
        this.sharedPreferences = prefs;

        Context appContext = this.context;

        SharedPreferences positionPrefs = appContext.getSharedPreferences("languages", Context.MODE_PRIVATE);
        this.sharedPrefs = positionPrefs;

        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        this.editor = edit;

        // The old listener is detached first, so resetting a recycled box does not report it for
        // the row it showed before. Only the saved row shows checked.
        interestViewHolder.checkBox.setOnCheckedChangeListener(null);
        // Example: with key_pos2 = 3 only the row at position 3 shows checked. With no saved value
        // the default -1 matches no position, because positions start at 0.
        interestViewHolder.checkBox.setChecked(this.sharedPrefs.getInt("key_pos2", -1) == i);
        interestViewHolder.checkBox.setOnCheckedChangeListener(new PositionCheckListener(i, interestViewHolder, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent so the row takes the parent's layout params, but not attached,
        // because the RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.interest_items, viewGroup, false);

        return new InterestViewHolder(inflate);
    }

    public final SharedPreferences.Editor getEditor() {

        SharedPreferences.Editor editor = this.editor;
        return editor;
    }

    public InterestAdapter(Context context, List<InterestItem> list) {
        this.context = context;
        this.items = list;
    }
}
