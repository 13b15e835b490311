// Stand-in for the Firebase Analytics measurement proxy: b() runs tasks on the main thread; logged events are kept in memory.
package u6;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b2_2 {
    private final Handler main = new Handler(Looper.getMainLooper());
    // event name and parameters, in logging order
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    public void b(Runnable task) {
        main.post(task);
    }
}
