/*
 * Runs the owning activity's injection step once, when the activity reports it is ready, by
 * fetching its component and executing it.
 */
package app.ratedialog;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

import lifecycle.ReadyListener;

public final class InjectionCallback implements ReadyListener {
    public final InjectableActivity owner;

    public InjectionCallback(InjectableActivity injectableActivity) {
        owner = injectableActivity;
    }

    @Override
    public final void onReady() {
        InjectableActivity injectableActivity = owner;
        if (!injectableActivity.injected) {
            // Setting the flag before executing means later ready callbacks skip injection for
            // this instance.
            injectableActivity.injected = true;
            Action action = (Action) injectableActivity.getComponent();
            MainActivity activity = (MainActivity) injectableActivity;
            action.execute();
        }
    }
}
