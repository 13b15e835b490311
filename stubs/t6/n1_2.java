// Stand-in for the UMP consent info requester: its executor c runs updates on the main thread.
package t6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class n1_2 {
    private final Handler main = new Handler(Looper.getMainLooper());
    public final Executor c = main::post;
}
