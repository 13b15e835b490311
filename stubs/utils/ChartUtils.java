// Stand-in for MPAndroidChart's Utils: dp to pixel conversion with the system display density.
package utils;

import android.content.res.Resources;

public final class ChartUtils {
    public static float convertDpToPixel(float dp) {
        // Works without setup, unlike MPAndroidChart, which returns dp unchanged until Utils.init
        // runs.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
