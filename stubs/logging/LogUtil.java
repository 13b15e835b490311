// Stand-in for Firebase In-App Messaging's Logging: writes to android.util.Log.
package logging;

import android.util.Log;

public final class LogUtil {
    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }
}
