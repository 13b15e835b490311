// Stand-in for AndroidX ProcessLifecycleOwner: the app's lifecycle, STARTED while any activity is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    /** The process owner. */
    public static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();
    /** Its lifecycle registry. */
    public final Registry registry = new Registry(this);

    private ProcessLifecycleOwner() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Moves to CREATED when it attaches to the running Application (on the first addObserver), to
     * STARTED when the first activity starts and back to CREATED when the last one stops. A new
     * Application (a new process, or a new Robolectric test) starts over with no observers.
     */
    public static final class Registry extends Lifecycle implements Application.ActivityLifecycleCallbacks {
        private final LifecycleOwner owner;
        private final List<ObserverState> observers = new ArrayList<>();
        private Application application;
        private State state = State.INITIALIZED;
        private int started;

        Registry(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            attach();
            ObserverState entry = new ObserverState(observer);
            observers.add(entry);
            entry.moveTo(state, owner);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.removeIf(entry -> entry.observer == observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        private void attach() {
            Application current = ActivityThread.currentApplication();
            if (current == null || current == application) {
                return;
            }
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
            application = current;
            application.registerActivityLifecycleCallbacks(this);
            observers.clear();
            started = 0;
            state = State.CREATED;
        }

        private void moveTo(State target) {
            state = target;
            for (ObserverState entry : new ArrayList<>(observers)) {
                entry.moveTo(target, owner);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (++started == 1) {
                moveTo(State.STARTED);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Drops to CREATED at once when the last activity stops, whereas AndroidX waits about
            // 700 ms before sending ON_STOP, so a configuration change does not flap the state.
            if (started > 0 && --started == 0) {
                moveTo(State.CREATED);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        /**
         * Empty, so the state never goes past STARTED, unlike AndroidX, which moves the process
         * owner to RESUMED when the first activity resumes and back on the last pause.
         */
        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** One observer, wrapped by lifecycle-common's Lifecycling, and the state it has been told. */
    private static final class ObserverState {
        final LifecycleObserver observer;
        final LifecycleEventObserver dispatcher;
        Lifecycle.State state = Lifecycle.State.INITIALIZED;

        ObserverState(LifecycleObserver observer) {
            this.observer = observer;
            this.dispatcher = Lifecycling.lifecycleEventObserver(observer);
        }

        void moveTo(Lifecycle.State target, LifecycleOwner owner) {
            while (state.compareTo(target) < 0) {
                Lifecycle.Event event = Lifecycle.Event.upFrom(state);
                state = event.getTargetState();
                dispatcher.onStateChanged(owner, event);
            }
            while (state.compareTo(target) > 0) {
                Lifecycle.Event event = Lifecycle.Event.downFrom(state);
                state = event.getTargetState();
                dispatcher.onStateChanged(owner, event);
            }
        }
    }
}
