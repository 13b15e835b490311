// Stand-in for Material's DropdownMenuEndIconDelegate: the dropdown field and its end icon.
package textinput;

import android.view.View;
import android.widget.AutoCompleteTextView;

public final class DropdownMenuHelper {
    public AutoCompleteTextView autoCompleteTextView;
    public View iconButton;

    public DropdownMenuHelper(AutoCompleteTextView autoCompleteTextView, View iconButton) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.iconButton = iconButton;
    }
}
