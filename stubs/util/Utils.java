// Stand-in for two library helpers under one name: Material's isEditable and a not-null precondition.
package util;

import android.text.InputType;
import android.widget.EditText;

public final class Utils {
    /** A field with input type TYPE_NULL takes no typing. */
    public static boolean isEditable(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
