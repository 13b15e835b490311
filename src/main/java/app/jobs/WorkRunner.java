/*
 * Holds an event store and answers each upload request with one debug log line that names the
 * target and the attempt number.
 */
package app.jobs;

import android.util.Log;

import eventstore.SqlEventStore;

import transport.TransportTarget;

/**
 * Uploads stored events and cleans the store. Nothing is sent over the network: each upload
 * request is logged.
 */
public final class WorkRunner {
    public final SqlEventStore store;

    public WorkRunner(SqlEventStore store) {
        this.store = store;
    }

    public void upload(TransportTarget target, int attempt) {
        Log.d("WorkRunner", "Upload requested for " + target + ", attempt " + attempt);
    }
}
