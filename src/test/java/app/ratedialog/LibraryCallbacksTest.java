/*
 * Robolectric tests of ResultCallback, DelayedAction and UiTask. Each is built with a wrapped
 * object and an int code, and the code selects what the call does with that object. The cases
 * covered are campaign filtering by time window, event cleanup, result continuation, upload
 * logging, intent handoff, deferred set registration and value loading.
 */
package app.ratedialog;

import static org.junit.Assert.*;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import app.campaigns.CampaignStream;
import app.content.Campaign;
import app.jobs.WorkRunner;
import app.tasks.ResultSource;
import async.ResultSink;
import eventstore.SqlEventStore;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import registry.DeferredSet;
import sending.ReportSender;
import supply.Source;
import transport.*;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {

    @Test
    public void campaignPassesOnlyInsideItsWindow() {
        // A one-element array lets the clock lambda read a time that the test changes later.
        long[] now = {1500};
        CampaignStream stream = new CampaignStream(new CampaignStream.Settings(), () -> now[0]);
        ResultCallback filter = new ResultCallback(stream, 0);
        Campaign.Payload window = new Campaign.Payload(1000, 2000);
        // At 1500, inside the 1000 to 2000 window, campaigns 1 and 2 pass and campaign 3 is
        // refused.
        assertTrue(filter.test(new Campaign(1, window)) && filter.test(new Campaign(2, window)));
        assertFalse(filter.test(new Campaign(3, window)));
        now[0] = 2000;
        // At exactly 2000 campaign 1 no longer passes, so the window's end bound is exclusive.
        assertFalse(filter.test(new Campaign(1, window)));
        stream.settings.ignoreSchedule = true;
        // ignoreSchedule lets through campaign 3, which was refused before.
        assertTrue(filter.test(new Campaign(3, window)));
    }

    @Test
    public void cleanUpAndContinuationDeliverResults() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // now is 1000 ms past the maximum event age, so the row at time 0 is too old and the row
        // at now is kept.
        long now = SqlEventStore.MAX_EVENT_AGE_MS + 1000;
        SqlEventStore store = new SqlEventStore(db, () -> now);
        db.execSQL("INSERT INTO events VALUES (0), (" + now + ")");
        // execute runs the cleanup through WorkRunner on the store, and one of the two rows
        // remains.
        new ResultCallback(new WorkRunner(store), 0).execute();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));
        ResultSource done = new ResultSource(), failed = new ResultSource(), target = new ResultSource();
        done.setValue("v");
        // apply copies a finished source's value into the target, and its error when the source
        // failed.
        new ResultCallback(target, 0).apply(done);
        assertEquals("v", target.getValue());
        Exception error = new Exception("failed");
        failed.setError(error);
        // A fresh target keeps the earlier value out of the error check.
        new ResultCallback(target = new ResultSource(), 0).apply(failed);
        assertSame(error, target.getError());
    }

    @Test
    public void delayedActionsUploadAndHandIntents() {
        CountDownLatch latch = new CountDownLatch(1);
        ReportSender sender = new ReportSender(new DefaultTransport<>(new TransportTarget("cct", events.EventPriority.DEFAULT)));
        new DelayedAction(sender, latch, 1).run();
        // The log names the transport with HIGHEST priority even though the target was built with
        // DEFAULT, and run releases the latch.
        assertTrue(ShadowLog.getLogsForTag("WorkRunner").get(0).msg.contains("cct/HIGHEST"));
        assertEquals(0, latch.getCount());
        // A sender built without a transport makes run throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, new DelayedAction(new ReportSender(null), latch, 1)::run);
        List<Intent> handled = new ArrayList<>();
        // With code 2 the first argument is an IntentHandler, and run hands it the intent.
        new DelayedAction((IntentHandler) handled::add, new Intent("upload"), 2).run();
        assertEquals("upload", handled.get(0).getAction());
    }

    @Test
    public void uiTasksAddToSetAndCompleteSink() {
        DeferredSet set = new DeferredSet();
        Source source = () -> "value";
        new UiTask(set, source, 1).run();
        assertTrue(set.pending.contains(source));
        set.resolved = new HashSet<>();
        // With no resolved set the source is only queued in pending. Once resolved exists, run
        // stores the source's value there instead.
        new UiTask(set, source, 1).run();
        assertTrue(set.resolved.contains("value"));
        ResultSink sink = new ResultSink(), failing = new ResultSink();
        // Code 2 completes the sink with the loaded value, or with the loader's exception when it
        // throws.
        new UiTask((ValueLoader) () -> "loaded", sink, 2).run();
        assertEquals("loaded", sink.getResult());
        Exception error = new Exception("load");
        new UiTask((ValueLoader) () -> { throw error; }, failing, 2).run();
        assertSame(error, failing.getException());
    }
}
