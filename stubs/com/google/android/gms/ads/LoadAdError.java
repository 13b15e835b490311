// Stand-in for AdMob LoadAdError under its readable name: the d5.k_2 a failed load hands over.
package com.google.android.gms.ads;

public class LoadAdError extends d5.k_2 {
    public String getMessage() {
        return b;
    }
}
