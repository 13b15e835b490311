/*
 * Pairs a text field with its clear icon. Nothing here listens to the field, so refreshState has
 * to be called each time the text changes.
 */
package app.search;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field: the icon shows only while the field holds text.
 */
public final class SearchFieldHolder {
    public EditText editText;
    public View iconView;

    public SearchFieldHolder(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    public void refreshState() {
        // GONE rather than INVISIBLE, so the icon takes no space in the layout while the field is
        // empty.
        iconView.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
