/*
 * Listens for install state updates. When the reported status equals 11, it shows a snackbar on
 * the splash activity's content view, with an install action handled by a DialogActionListener
 * built from the same activity and the value 2.
 */
package app.dialogs;

import android.view.View;

import app.ratedialog.DialogActionListener;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

/**
 * Called when the installation state changes; shows a snackbar with an install action when the
 * install status is 11.
 */
public final class InstallStateListener implements StateUpdatedListener {

    public InstallStateListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public final SplashActivity splashActivity;

    @Override
    public final void onStateUpdate(final Object installState) {
        // The listener receives a plain Object, so it is cast to InstallState; an object of any
        // other type would throw ClassCastException here.
        final InstallState state = (InstallState) installState;
        if (state.installStatus() == 11) {
            View contentView = splashActivity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(contentView, splashActivity.getString(R.string.newappready));
            snackbar.setAction(splashActivity.getString(R.string.install),
                    new DialogActionListener(splashActivity, 2));
            snackbar.show();
        }
    }
}
