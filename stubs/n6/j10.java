// Stand-in for the AdMob SDK's internal error log.
package n6;

import android.util.Log;

public final class j10 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
