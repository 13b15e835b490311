// Stand-in for the AdMob SDK's internal error log under its obfuscated name: h is AdLog.error.
package n6;

import adsdk.AdLog;

public final class j10 {
    public static void h(String message, Throwable error) {
        AdLog.error(message, error);
    }
}
