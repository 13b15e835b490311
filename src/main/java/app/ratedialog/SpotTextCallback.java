/*
 * Shows the string it receives as the status text of the activity held by the given
 * MainActivity.ScanTask; an argument that is not a String fails the cast.
 */
package app.ratedialog;

import app.functions.Callback;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

public final class SpotTextCallback implements Callback {
    public final MainActivity.ScanTask binder;

    public SpotTextCallback(MainActivity.ScanTask binder) {
        this.binder = binder;
    }

    @Override
    public Object invoke(Object p0) {
        MainActivity.ScanTask scanTask = binder;
        scanTask.activity.mainBinding.statusText.setText((String) p0);
        return null;
    }
}
