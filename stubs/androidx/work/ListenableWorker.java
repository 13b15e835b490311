// Stand-in for WorkManager's ListenableWorker: a worker made from (Context, WorkerParameters) that remembers whether it was used.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;
    private volatile boolean used;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final boolean isUsed() {
        return used;
    }

    public final void setUsed() {
        used = true;
    }
}
