// Stand-in for datatransport's SQLiteEventStore: events, dropped-event counts and metrics state in SQLite.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public final class SqlEventStore {
    /** Events older than this are removed by cleanUp. */
    public static final long MAX_EVENT_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    public interface DbFunction {
        Object doInTransaction(Object database);
    }

    public interface Clock {
        long time();
    }

    public final SQLiteDatabase database;
    public final Clock clock;

    public SqlEventStore(SQLiteDatabase database, Clock clock) {
        this.database = database;
        this.clock = clock;
        database.execSQL("CREATE TABLE IF NOT EXISTS events (timestamp_ms INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (reason INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
    }

    /** Removes old events and returns how many were removed. */
    public int cleanUp() {
        long oldest = clock.time() - MAX_EVENT_AGE_MS;
        // Deletes outside any transaction here, while SQLiteEventStore runs cleanUp inside one.
        return database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }
}
