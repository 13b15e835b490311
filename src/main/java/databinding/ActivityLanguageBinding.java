/*
 * View binding for activity_language. inflate builds the layout without a parent, then fetches the
 * list and done button through RequiredViews.find. A layout missing either id therefore fails at
 * once with a NullPointerException that names it, rather than on first use. root is what the
 * activity passes to setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

/**
 * Views of activity_language, shared by the language screens.
 */
public final class ActivityLanguageBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final TextView doneButton;

    private ActivityLanguageBinding(LinearLayout root, RecyclerView recyclerView, TextView doneButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.doneButton = doneButton;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout; any other type throws
        // ClassCastException here.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_language, null, false);
        return new ActivityLanguageBinding(root,
                RequiredViews.find(root, R.id.recyclerView),
                RequiredViews.find(root, R.id.doneButton));
    }
}
