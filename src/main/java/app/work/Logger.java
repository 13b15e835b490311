/*
 * Single shared logger. get returns one eagerly created instance, tagWithPrefix prepends "WM-" to
 * a tag ("Worker" becomes "WM-Worker"), and error forwards to Log.e.
 */
package app.work;

import android.util.Log;

/**
 * Work logging through android.util.Log, with tags that share one prefix.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String tagWithPrefix(String tag) {
        return "WM-" + tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
