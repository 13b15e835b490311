/*
 * Robolectric tests of the work-scheduling classes. Request builders tag every request they build
 * and give each one a fresh id, and expedited requests refuse constraints and delays. Constraint
 * objects compare field by field, and the worker factory builds workers from class names. Thread
 * factories number their threads, and JobListenableFuture follows the outcome of the job it wraps.
 */
package app.work;

import static org.junit.Assert.*;

import android.content.Context;
import androidx.work.*;
import java.util.Arrays;
import java.util.concurrent.*;
import java.util.function.Consumer;
import kotlinx.coroutines.JobImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    public static class Sync extends ListenableWorker {
        public Sync(Context c, WorkerParameters p) { super(c, p); }
    }

    public static class Spent extends ListenableWorker {
        /**
         * The constructor marks the worker used, so the factory receives an already used worker.
         */
        public Spent(Context c, WorkerParameters p) { super(c, p); setUsed(); }
    }

    @Test
    public void buildTagsWithWorkerNameAndGivesFreshIds() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(Sync.class).addTag("sync");
        OneTimeWorkRequest first = builder.build(), second = builder.build();
        // The worker's class name is added as a tag beside the one given.
        assertTrue(first.tags.contains(Sync.class.getName()) && first.tags.contains("sync"));
        // The string id and the work spec id are the same value.
        assertEquals(first.getStringId(), first.workSpec.id);
        assertNotEquals(first.getStringId(), second.getStringId());
        // With no merger chosen, the request gets OverwritingInputMerger.
        assertEquals(OverwritingInputMerger.class.getName(), second.workSpec.inputMergerClassName);
    }

    @Test
    public void expeditedWorkRejectsConstraintsAndDelay() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(Sync.class);
        // Expedited is set directly on the builder's work spec, which build checks.
        builder.workSpec.expedited = true;
        builder.build(); // no constraint, no delay
        // One constraint is enough to fail an expedited build; resetting it afterwards isolates
        // the delay check.
        builder.workSpec.constraints.requiresBatteryNotLow = true;
        assertThrows(IllegalArgumentException.class, builder::build);
        builder.workSpec.constraints.requiresBatteryNotLow = false;
        builder.workSpec.initialDelay = 1;
        assertEquals("Expedited jobs cannot be delayed",
                assertThrows(IllegalArgumentException.class, builder::build).getMessage());
    }

    @Test
    public void constraintsCompareTheirFields() {
        // A fresh WorkRequest equals NONE, so every compared field starts at its default.
        assertEquals(WorkRequest.NONE, new WorkRequest());
        // Each change alone must break equality, and once applied to both it must restore equality
        // with equal hash codes. A field left out of equals or hashCode fails here.
        for (Consumer<WorkRequest> change : Arrays.<Consumer<WorkRequest>>asList(
                c -> c.requiresBatteryNotLow = true, c -> c.requiresCharging = true,
                c -> c.requiresDeviceIdle = true, c -> c.requiresStorageNotLow = true,
                c -> c.contentTriggerMaxDelayMillis = 5, c -> c.contentTriggerUpdateDelayMillis = 5)) {
            WorkRequest a = new WorkRequest(), b = new WorkRequest();
            change.accept(a);
            assertNotEquals(a, b);
            change.accept(b);
            assertEquals(a, b);
            assertEquals(a.hashCode(), b.hashCode());
        }
    }

    @Test
    public void factoryMakesWorkerFromClassName() {
        AppWorkerFactory factory = new AppWorkerFactory() {};
        Context context = RuntimeEnvironment.getApplication();
        // A known class name yields an instance and an unknown one yields null. A worker already
        // used throws IllegalStateException.
        assertTrue(factory.createWorker2(context, Sync.class.getName(), new WorkerParameters()) instanceof Sync);
        assertNull(factory.createWorker2(context, "app.work.NoSuchWorker", null));
        assertThrows(IllegalStateException.class, () -> factory.createWorker2(context, Spent.class.getName(), null));
    }

    @Test
    public void threadNamesAndFinishedStates() {
        WorkerThreadFactory wm = new WorkerThreadFactory(true);
        // The first thread takes number 1, so the second is named WM.task-2. The count belongs to
        // each factory, since a new factory starts again at androidx.work-1.
        wm.newThread(null);
        assertEquals("WM.task-2", wm.newThread(null).getName());
        assertEquals("androidx.work-1", new WorkerThreadFactory(false).newThread(null).getName());
        assertTrue(WorkInfoState.CANCELLED.isFinished() && WorkInfoState.FAILED.isFinished());
        assertFalse(WorkInfoState.BLOCKED.isFinished() || WorkInfoState.RUNNING.isFinished());
    }

    @Test
    public void futureFollowsJob() throws Exception {
        JobImpl job = new JobImpl(null);
        JobListenableFuture<Object> done = new JobListenableFuture<>(job);
        // The completer holds the value, and completing the job then lets get return it.
        done.completer.set("result");
        job.complete();
        assertEquals("result", done.get());
        JobImpl unset = new JobImpl(null);
        new JobListenableFuture<>(unset);
        assertThrows(RuntimeException.class, unset::complete); // completed with no value set
        job = new JobImpl(null);
        JobListenableFuture<Object> cancelled = new JobListenableFuture<>(job);
        // Cancelling the job cancels the future, and get then throws CancellationException.
        job.cancel(null);
        assertTrue(cancelled.isCancelled());
        assertThrows(CancellationException.class, cancelled::get);

        job = new JobImpl(null);
        JobListenableFuture<Object> failed = new JobListenableFuture<>(job);
        Exception cause = new IllegalStateException("disk");
        // The job fails with a wrapper around cause, and get unwraps one layer, so the
        // ExecutionException carries cause itself.
        job.completeExceptionally(new RuntimeException(cause));
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());
    }
}
