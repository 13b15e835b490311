package app.ratedialog;

import app.ads.BaseAdActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import injection.ComponentHolder;

/**
 * A base class for activities using Hilt dependency injection.
 */
public abstract class InjectableActivity extends BaseAdActivity implements ComponentHolder {

    /** The component manager, created lazily */
    public volatile ActivityComponentManager componentManager;

    /** Lock for creating the component manager */
    public final Object componentLock = new Object();

    /** Boolean flag to track if injection has occurred */
    public boolean injected = false;

    /**
     * The callback is registered in the constructor so it is in place before the activity becomes
     * ready.
     */
    public InjectableActivity() {
        // Register a callback to inject dependencies once the activity is ready
        addReadyListener(new InjectionCallback(this));
    }

    /**
     * componentManager is volatile, so a thread that sees it non-null also sees it fully built. At
     * most one manager is created per activity.
     */
    @Override
    public final Object getComponent() {
        // Check if the component manager is already created
        if (componentManager == null) {
            // Synchronize on the lock object to ensure only one instance
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Create the component manager
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Return the component held by the manager
        return componentManager.generatedComponent();
    }
}
