package app.work;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

import kotlinx.coroutines.JobImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    public static class Sync extends ListenableWorker {
        public Sync(Context c, WorkerParameters p) { super(c, p); }
    }

    public static class Spent extends ListenableWorker {
        public Spent(Context c, WorkerParameters p) { super(c, p); setUsed(); }
    }

    @Test
    public void buildTagsWithWorkerNameAndGivesFreshIds() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(Sync.class).addTag("sync");
        OneTimeWorkRequest first = builder.build(), second = builder.build();
        assertTrue(first.tags.contains(Sync.class.getName()) && first.tags.contains("sync"));
        assertEquals(first.getStringId(), first.workSpec.id);
        assertNotEquals(first.getStringId(), second.getStringId());
        assertEquals(OverwritingInputMerger.class.getName(), second.workSpec.inputMergerClassName);
    }

    @Test
    public void expeditedWorkRejectsConstraintsAndDelay() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(Sync.class);
        builder.workSpec.expedited = true;
        builder.workSpec.constraints.requiredNetworkType = NetworkType.CONNECTED;
        builder.build(); // network constraints are allowed
        builder.workSpec.constraints.requiresBatteryNotLow = true;
        assertEquals("Expedited jobs only support network and storage constraints",
                assertThrows(IllegalArgumentException.class, builder::build).getMessage());
        builder.workSpec.constraints.requiresBatteryNotLow = false;
        builder.workSpec.initialDelay = 1;
        assertEquals("Expedited jobs cannot be delayed",
                assertThrows(IllegalArgumentException.class, builder::build).getMessage());
    }

    @Test
    public void constraintsCompareAllFields() {
        assertEquals(WorkRequest.NONE, new WorkRequest());
        assertFalse(WorkRequest.NONE.hasContentUriTriggers());
        List<Consumer<WorkRequest>> changes = new ArrayList<>();
        changes.add(c -> c.requiresBatteryNotLow = true);
        changes.add(c -> c.requiresCharging = true);
        changes.add(c -> c.requiredNetworkType = NetworkType.UNMETERED);
        changes.add(c -> c.requiresDeviceIdle = true);
        changes.add(c -> c.requiresStorageNotLow = true);
        changes.add(c -> c.contentUriTriggers.add(Uri.parse("content://a"), true));
        changes.add(c -> c.contentTriggerMaxDelayMillis = 5);
        changes.add(c -> c.contentTriggerUpdateDelayMillis = 5);
        for (Consumer<WorkRequest> change : changes) {
            WorkRequest a = new WorkRequest(), b = new WorkRequest();
            change.accept(a);
            assertNotEquals(a, b);
            change.accept(b);
            assertEquals(a, b);
            assertEquals(a.hashCode(), b.hashCode());
        }
        WorkRequest.Builder builder = new WorkRequest.Builder();
        builder.contentUriTriggers.add(Uri.parse("content://a"), false);
        assertTrue(new WorkRequest(builder).hasContentUriTriggers());
    }

    @Test
    public void factoryMakesWorkerFromClassName() {
        AppWorkerFactory factory = new AppWorkerFactory() {};
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(factory.createWorker2(context, Sync.class.getName(), new WorkerParameters()) instanceof Sync);
        assertNull(factory.createWorker2(context, "app.work.NoSuchWorker", null));
        assertNull(factory.createWorker2(context, String.class.getName(), null));
        assertThrows(IllegalStateException.class, () -> factory.createWorker2(context, Spent.class.getName(), null));
    }

    @Test
    public void threadNamesAndFinishedStates() {
        WorkerThreadFactory wm = new WorkerThreadFactory(true);
        assertEquals("WM.task-1", wm.newThread(() -> {}).getName());
        assertEquals("WM.task-2", wm.newThread(() -> {}).getName());
        assertEquals("androidx.work-1", new WorkerThreadFactory(false).newThread(() -> {}).getName());
        StringBuilder finished = new StringBuilder();
        for (WorkInfoState state : WorkInfoState.values()) {
            if (state.isFinished()) finished.append(state).append(' ');
        }
        assertEquals("SUCCEEDED FAILED CANCELLED ", finished.toString());
    }

    @Test
    public void futureFollowsJob() throws Exception {
        JobImpl job = new JobImpl(null);
        JobListenableFuture<Object> done = new JobListenableFuture<>(job);
        int[] heard = {0};
        done.addListener(() -> heard[0]++, Runnable::run);
        done.completer.set("result");
        job.complete();
        assertEquals("result", done.get());
        assertEquals(1, heard[0]);

        JobImpl unset = new JobImpl(null);
        new JobListenableFuture<>(unset);
        assertThrows(RuntimeException.class, unset::complete); // completed with no value set

        job = new JobImpl(null);
        JobListenableFuture<Object> cancelled = new JobListenableFuture<>(job);
        job.cancel(null);
        assertTrue(cancelled.isCancelled() && cancelled.isDone());
        assertThrows(CancellationException.class, cancelled::get);

        job = new JobImpl(null);
        JobListenableFuture<Object> failed = new JobListenableFuture<>(job);
        IllegalStateException cause = new IllegalStateException("disk");
        job.completeExceptionally(new RuntimeException(cause));
        assertFalse(failed.isCancelled());
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());
    }
}
