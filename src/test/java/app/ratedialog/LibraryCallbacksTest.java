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
import events.EventPriority;
import eventstore.SqlEventStore;
import registry.DeferredSet;
import sending.ReportSender;
import supply.Source;
import transport.DefaultTransport;
import transport.TransportHost;
import transport.TransportTarget;
import work.IntentHandler;
import work.ValueLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {

    @Test
    public void campaignPassesOnlyInsideItsWindow() {
        long[] now = {1500};
        CampaignStream stream = new CampaignStream(new CampaignStream.Settings(), () -> now[0]);
        ResultCallback filter = new ResultCallback(stream, 0);
        Campaign.Payload window = new Campaign.Payload(1000, 2000);
        assertTrue(filter.test(new Campaign(1, window)));
        assertTrue(filter.test(new Campaign(2, window)));
        assertFalse(filter.test(new Campaign(3, window)));
        now[0] = 2000;
        assertFalse(filter.test(new Campaign(1, window)));
        now[0] = 1000;
        assertFalse(filter.test(new Campaign(2, window)));
        stream.settings.ignoreSchedule = true;
        assertTrue(filter.test(new Campaign(3, window)));
    }

    @Test
    public void cleanUpAndContinuationDeliverResults() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        long now = SqlEventStore.MAX_EVENT_AGE_MS + 1000;
        SqlEventStore store = new SqlEventStore(db, () -> now);
        db.execSQL("INSERT INTO events VALUES (0), (" + now + ")");
        new ResultCallback(new WorkRunner(store), 0).execute();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));

        ResultSource done = new ResultSource(), failed = new ResultSource();
        done.setValue("v");
        Exception error = new Exception("failed");
        failed.setError(error);
        ResultSource target = new ResultSource(), failTarget = new ResultSource();
        new ResultCallback(target, 0).apply(done);
        new ResultCallback(failTarget, 0).apply(failed);
        assertEquals("v", target.getValue());
        assertSame(error, failTarget.getError());
    }

    @Test
    public void delayedActionsUploadAndHandIntents() {
        CountDownLatch latch = new CountDownLatch(1);
        ReportSender sender = new ReportSender(new DefaultTransport<>(new TransportTarget("cct", EventPriority.DEFAULT)));
        new DelayedAction(sender, latch, 1).run();
        List<TransportTarget> requests = TransportHost.getInstance().uploader.requests;
        assertEquals("cct/HIGHEST", requests.get(requests.size() - 1).toString());
        assertEquals(0, latch.getCount());
        CountDownLatch untouched = new CountDownLatch(1);
        assertThrows(IllegalArgumentException.class,
                new DelayedAction(new ReportSender(new events.EventSink<reports.ReportPayload>() {}), untouched, 1)::run);
        assertEquals(1, untouched.getCount());

        List<Intent> handled = new ArrayList<>();
        Intent intent = new Intent("upload");
        new DelayedAction((IntentHandler) handled::add, intent, 2).run();
        assertSame(intent, handled.get(0));
    }

    @Test
    public void uiTasksAddToSetAndCompleteSink() {
        DeferredSet set = new DeferredSet();
        Source source = () -> "value";
        new UiTask(set, source, 1).run();
        assertTrue(set.pending.contains(source));
        set.resolved = new HashSet<>();
        new UiTask(set, source, 1).run();
        assertTrue(set.resolved.contains("value"));

        ResultSink sink = new ResultSink(), failing = new ResultSink();
        new UiTask((ValueLoader) () -> "loaded", sink, 2).run();
        Exception error = new Exception("load");
        new UiTask((ValueLoader) () -> { throw error; }, failing, 2).run();
        assertEquals("loaded", sink.getResult());
        assertSame(error, failing.getException());
    }
}
