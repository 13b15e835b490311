// Stand-in for UMP ConsentRequestParameters and its Builder (tagForUnderAgeOfConsent is set but no consent step here reads it).
package com.google.android.ump;

public final class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
