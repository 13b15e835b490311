package app.jobs;

import android.util.Log;

import eventstore.SqlEventStore;

import java.util.ArrayList;
import java.util.List;

import transport.TransportTarget;

/**
 * Uploads stored events and cleans the store. Nothing is sent over the network: each upload
 * request is kept in {@link #requests} and logged.
 */
public final class WorkRunner {
    public final SqlEventStore store;
    public final List<TransportTarget> requests = new ArrayList<>();

    public WorkRunner(SqlEventStore store) {
        this.store = store;
    }

    public synchronized void upload(TransportTarget target, int attempt) {
        requests.add(target);
        Log.d("WorkRunner", "Upload requested for " + target + ", attempt " + attempt);
    }
}
