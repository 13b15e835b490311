// Stand-in for AndroidX LocationManagerCompat under its obfuscated name: a_3.c is isLocationEnabled.
package h0;

import android.location.LocationManager;

public final class a_2 {
    public static final class a_3 {
        public static boolean c(LocationManager locationManager) {
            return locationManager.isLocationEnabled();
        }
    }
}
