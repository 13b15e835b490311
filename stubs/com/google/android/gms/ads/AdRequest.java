// Stand-in for AdMob AdRequest; new AdRequest(builder) is AdRequest.Builder.build().
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
