// Stand-in for AndroidX LocationManagerCompat: isLocationEnabled as on API 28 and later.
package androidx.core.location;

import android.location.LocationManager;

public final class LocationManagerCompat {
    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }
}
