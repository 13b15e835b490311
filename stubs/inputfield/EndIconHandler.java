// Stand-in for Material's DropdownMenuEndIconDelegate icon click: opens or closes the field's dropdown.
package inputfield;

import android.widget.AutoCompleteTextView;

public final class EndIconHandler {
    public AutoCompleteTextView autoCompleteTextView;

    public void onIconClick() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
    }
}
