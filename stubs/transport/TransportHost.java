// Stand-in for datatransport's TransportRuntime: the one runtime, with its uploader over an in-memory store.
package transport;

import android.database.sqlite.SQLiteDatabase;

import app.jobs.WorkRunner;

import eventstore.SqlEventStore;

public final class TransportHost {
    private static TransportHost instance;

    public final WorkRunner uploader;

    private TransportHost(WorkRunner uploader) {
        this.uploader = uploader;
    }

    public static synchronized TransportHost getInstance() {
        // Made on first call here, while TransportRuntime.getInstance throws until initialize has
        // run.
        if (instance == null) {
            instance = new TransportHost(new WorkRunner(
                    new SqlEventStore(SQLiteDatabase.create(null), System::currentTimeMillis)));
        }
        return instance;
    }
}
