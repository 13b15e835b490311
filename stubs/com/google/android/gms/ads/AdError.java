// Stand-in for AdMob AdError: carries the error message (no stand-in ad fails).
package com.google.android.gms.ads;

public class AdError {
    private String message;

    public String getMessage() {
        return message;
    }
}
