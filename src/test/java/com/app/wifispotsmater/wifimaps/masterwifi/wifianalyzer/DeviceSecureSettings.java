/*
 * Robolectric shadow for Settings.Secure that answers ANDROID_ID with a fixed value when the
 * stored settings have none. Every other name, and an ANDROID_ID that is already stored, passes
 * through unchanged.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Host part: a device always has an ANDROID_ID, Robolectric's settings start without one.
 * Registered for every test in robolectric.properties.
 */
@Implements(Settings.Secure.class)
public class DeviceSecureSettings extends ShadowSettings.ShadowSecure {
    static final String DEVICE_ANDROID_ID = "9774d56d682e549c";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        // Only a null lookup of ANDROID_ID is replaced, so a test that writes its own ID still
        // reads that ID back.
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? DEVICE_ANDROID_ID : value;
    }
}
