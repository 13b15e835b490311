/*
 * Runnable that carries a target, an argument and a kind so one class can post several small jobs:
 * kind 0 writes an upload-speed string into the speed screen, kind 1 sends reports through the
 * transport at the highest priority and then releases a latch, and any other kind forwards an
 * Intent to an IntentHandler. Target and argument are untyped, so each caller must pair them with
 * the matching kind.
 */
package app.ratedialog;

import android.content.Intent;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SpeedActivity;

import events.EventPriority;
import events.EventSink;

import java.util.concurrent.CountDownLatch;

import reports.ReportPayload;

import sending.ReportSender;

import transport.DefaultTransport;
import transport.TransportHost;
import transport.TransportTarget;

import work.IntentHandler;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelayedAction(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    SpeedActivity activity = (SpeedActivity) this.target;
                    String text = (String) this.argument;
                    activity.binding.uploadText.setText(text);
                    return;
                }
            case 1:
                {
                    ReportSender sender = (ReportSender) this.target;
                    CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                    EventSink<ReportPayload> transport = sender.transport;
                    EventPriority priority = EventPriority.HIGHEST;
                    // Any transport other than DefaultTransport throws here before countDown, so a
                    // thread awaiting the latch stays blocked unless it waits with a timeout.
                    if (!(transport instanceof DefaultTransport)) {
                        throw new IllegalArgumentException("Expected instance of TransportImpl.");
                    }
                    TransportTarget destination = ((DefaultTransport) transport).context.withPriority(priority);
                    TransportHost.getInstance().uploader.upload(destination, 1);
                    // The latch is released only after upload returns.
                    countDownLatch.countDown();
                    return;
                }
            default:
                ((IntentHandler) this.target).handle((Intent) this.argument);
                return;
        }
    }
}
