// Stand-in for the UMP component holder: a(context).b() gives the process's ConsentInformation.
package t6;

import android.content.Context;

public final class x_2 {
    private static final x_2 INSTANCE = new x_2();
    private final i1_2 consentInformation = new i1_2();

    public static x_2 a(Context context) {
        return INSTANCE;
    }

    public i1_2 b() {
        return consentInformation;
    }
}
