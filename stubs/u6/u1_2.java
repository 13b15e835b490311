// Stand-in for the Firebase Analytics log-event task: records the event in memory and logs it.
package u6;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

public final class u1_2 implements Runnable {
    private final b2_2 proxy;
    private final String name;
    private final Bundle params;

    public u1_2(b2_2 proxy, String origin, String name, Bundle params, boolean fromApp) {
        this.proxy = proxy;
        this.name = name;
        this.params = params == null ? new Bundle() : new Bundle(params);
    }

    @Override
    public void run() {
        proxy.events.add(Pair.create(name, params));
        Log.i("FA", "Logging event: " + name + ", " + params);
    }
}
