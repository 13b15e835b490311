/*
 * Opens OtherWifiActivity from a SignalActivity and passes the text currently shown as the
 * connected network under the extra key connected. The callback argument is ignored, and null is
 * returned.
 */
package app.ratedialog;

import android.content.Intent;

import app.functions.Callback;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.OtherWifiActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SignalActivity;

import java.util.Objects;

public final class OpenOtherWifiCallback implements Callback {
    public final SignalActivity activity;

    public OpenOtherWifiCallback(SignalActivity signalActivity) {
        this.activity = signalActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        SignalActivity signalActivity = activity;
        Objects.requireNonNull(signalActivity);
        // The text is read at call time, so the extra matches what is on screen when the callback
        // runs.
        signalActivity.startActivity(new Intent(signalActivity, OtherWifiActivity.class).putExtra("connected", signalActivity.binding.connectedWifiText.getText()));
        return null;
    }
}
