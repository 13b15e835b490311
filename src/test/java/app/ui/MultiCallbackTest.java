/*
 * Tests MultiCallback, one class built from a target and an int code that then serves as whichever
 * callback the test calls. The roles covered are failure and success listener, activity result,
 * value getter, consumer, runnable and transaction body. Outcomes collect in the shared seen list,
 * so one ordered assertion checks them all.
 */
package app.ui;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import callbacks.ExecutorCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import connector.Connector;
import eventstore.*;
import holders.ConnectorHolder;
import inapp.*;
import inappmodel.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import sources.EmitterSource;
import topics.TopicSyncer;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    private final List<Object> seen = new ArrayList<>();

    private EmitterSource.Emitter emitter() {
        return new EmitterSource.Emitter(new EmitterSource.Observer() {
            public void success(Object value) { seen.add(value); }
            public void error(Throwable error) { seen.add(error.getClass()); }
            public void complete() { seen.add("complete"); }
        });
    }

    @Test
    public void callbacksHandOnTheirResults() {
        // The executor runs inline, so the failure is recorded at once, as its message.
        new MultiCallback(new ExecutorCallback(Runnable::run, seen::add), 0).onFailure(new Exception("no token"));
        EmitterSource.Emitter emitter = emitter();
        emitter.set(() -> seen.add("released"));
        new MultiCallback(emitter, 7).onSuccess("value");
        // Together these add "value" and then "released", and nothing for "again".
        new MultiCallback(emitter, 7).onSuccess("again"); // at most one outcome
        // A null success reaches the observer as a NullPointerException error, recorded as its
        // class.
        new MultiCallback(emitter(), 7).onSuccess(null);
        new MultiCallback((results.ResultHost) () -> seen.add("result"), 0).onActivityResult(null);
        seen.add(new MultiCallback((EventStoreTask) () -> "task", 1).get());
        seen.add(new MultiCallback((EventStoreQuery) () -> "query", 0).get());
        assertEquals(Arrays.asList("no token", "value", "released", NullPointerException.class,
                "result", "task", "query"), seen);
        ConnectorHolder holder = new ConnectorHolder();
        Connector connector = new Connector() {};
        // accept gets a supplier and puts what it supplies into the holder.
        new MultiCallback(holder, 0).accept(() -> connector);
        assertSame(connector, holder.instance.get());
    }

    @Test
    public void pendingTopicOperationSchedulesSync() {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance(FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()));
        TopicSyncer idle = new TopicSyncer(), pending = new TopicSyncer();
        // One queued operation makes the pending syncer schedule a sync; the empty one stays idle.
        pending.store.operations.add("S!news");
        new MultiCallback(messaging, 0).onSuccess(idle);
        new MultiCallback(messaging, 0).onSuccess(pending);
        assertTrue(pending.syncScheduled && !idle.syncScheduled);
    }

    @Test
    public void impressionIsLoggedAndListenersTold() throws Exception {
        EventLogger logger = new EventLogger();
        // One count per displayed message; await waits up to five seconds for both.
        CountDownLatch told = new CountDownLatch(2);
        ListenerManager.ImpressionListener listener = message -> told.countDown();
        logger.listenerManager.impressionListeners.put(listener, new ListenerManager.ImpressionListenerEntry(listener));
        new MultiCallback(new DisplayCallbacksHandler(logger, new ModalDisplayMessage(null)), 0).run();
        // The card carries an action, unlike the modal.
        new MultiCallback(new DisplayCallbacksHandler(logger, new CardDisplayMessage(new MessageAction("https://a"), null)), 0).run();
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals("fiam_impression conversion", logger.events.get(1)); // the modal has no action
        assertEquals("fiam_impression", logger.events.get(3));
    }

    @Test
    public void metricsResetClearsDroppedEvents() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        SqlEventStore store = new SqlEventStore(db, () -> 1234L);
        db.execSQL("INSERT INTO log_event_dropped VALUES (1)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
        // doInTransaction empties log_event_dropped and writes the store clock's 1234 into
        // global_log_event_state.
        new MultiCallback(store, 0).doInTransaction(db);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(1234, DatabaseUtils.longForQuery(db, "SELECT * FROM global_log_event_state", null));
    }
}
