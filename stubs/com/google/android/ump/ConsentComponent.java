// Stand-in for the UMP component holder: get(context).getConsentInformation() gives the process's ConsentInformation.
package com.google.android.ump;

import android.content.Context;

public final class ConsentComponent {
    private static final ConsentComponent INSTANCE = new ConsentComponent();
    private final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentComponent get(Context context) {
        return INSTANCE;
    }

    public ConsentInformation getConsentInformation() {
        return consentInformation;
    }
}
