// Stand-in for WorkManager's ListenableWorker: a worker made from (Context, WorkerParameters) that remembers whether it was used.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private volatile boolean used;

    /**
     * Both arguments are ignored, while AndroidX keeps them for getApplicationContext and
     * getInputData.
     */
    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    }

    public final boolean isUsed() {
        return used;
    }

    public final void setUsed() {
        used = true;
    }
}
