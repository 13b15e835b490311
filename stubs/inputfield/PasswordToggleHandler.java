// Stand-in for Material's PasswordToggleEndIconDelegate: the password field and its eye icon.
package inputfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleHandler {
    public EditText editText;
    public View iconView;

    /** The icon is activated while the password shows in clear text. */
    public void refreshIcon() {
        if (iconView != null && editText != null) {
            iconView.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
