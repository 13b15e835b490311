/*
 * Builds a worker by reflection from a class name. It loads the class, checks that it is a
 * ListenableWorker, calls its (Context, WorkerParameters) constructor, and returns the new
 * instance, or null after logging any failure under TAG.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

/**
 * A factory that creates a {@link ListenableWorker} from a worker class name.
 */
public abstract class AppWorkerFactory {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    /**
     * Invokes the {@link ListenableWorker} constructor for the input {@code workerClassName}
     * {@link String}.
     * <p>
     * Returns {@code null} if the class cannot be loaded or instantiated.
     */
    public final ListenableWorker createWorker2(Context appContext,
                                               String workerClassName,
                                               WorkerParameters workerParameters) {

        Class<? extends ListenableWorker> clazz = null;

        try {
            // asSubclass throws ClassCastException for a class that is not a ListenableWorker;
            // catching Throwable treats that like an unknown name and leaves clazz null.
            clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable e) {
            Logger.get().error(TAG, "Invalid class: " + workerClassName, e);
        }

        ListenableWorker instance = null;
        if (clazz != null) {
            try {
                // The worker must declare a constructor taking exactly Context, then
                // WorkerParameters; a missing constructor, or one that throws, is logged and
                // yields null.
                Constructor<? extends ListenableWorker> constructor =
                        clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
                instance = constructor.newInstance(appContext, workerParameters);
            } catch (Throwable thr) {
                Logger.get().error(TAG, "Could not instantiate " + workerClassName, thr);
            }
        }

        // An instance that reports isUsed has already been run, so it is rejected with an
        // exception instead of being returned.
        if (instance != null && instance.isUsed()) {
            throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance"
                            + " of a ListenableWorker (%s) which has already been invoked. "
                            + "createWorker() must always return a new instance of a "
                            + "ListenableWorker.",
                    getClass().getName(),
                    workerClassName));
        }

        return instance;
    }
}
