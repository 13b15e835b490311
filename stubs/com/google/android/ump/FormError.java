// Stand-in for UMP FormError: the message of a failed consent step (consent never fails here).
package com.google.android.ump;

public abstract class FormError {
    public abstract String getMessage();
}
