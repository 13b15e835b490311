/*
 * Connectivity and ad-state helpers. One clears the interstitial-visible flag in a private
 * preferences file; the other asks ConnectivityManager whether the active network is connected.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    // Called when the splash resumes: no interstitial is on screen yet.
    public static void setInterstitialVisible(Context context) {
        context.getSharedPreferences("TIME_WRAPS", Context.MODE_PRIVATE).edit()
                .putBoolean("INTERSTITIAL_VISIBLE", false).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline; a network that exists but is not
        // connected counts as offline too.
        return info != null && info.isConnected();
    }
}
