/*
 * Runnable that runs one of three small jobs picked by kind: kind 0 writes a download-speed string
 * into the speed screen, kind 1 registers a source with a DeferredSet, and any other kind runs a
 * ValueLoader and hands its outcome to a ResultSink.
 */
package app.ratedialog;

import async.ResultSink;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.SpeedActivity;

import java.util.Objects;
import java.util.Set;

import registry.DeferredSet;

import supply.Source;

import work.ValueLoader;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                {
                    SpeedActivity activity = (SpeedActivity) this.target;
                    String text = (String) this.argument;
                    activity.binding.downloadText.setText(text);
                    return;
                }
            case 1:
                {
                    DeferredSet set = (DeferredSet) this.target;
                    Source source = (Source) this.argument;
                    Object value = source;
                    // The resolved check and the add happen under the set's lock, so they cannot
                    // interleave with other code that synchronizes on the same set.
                    synchronized (set) {
                        Set values;
                        // Before resolution the source itself is queued; afterwards its value is added
                        if (set.resolved == null) {
                            values = set.pending;
                        } else {
                            values = set.resolved;
                            // source.get() runs while the lock is held, so a slow source also
                            // delays other threads locking this set.
                            value = source.get();
                        }
                        values.add(value);
                    }
                    return;
                }
            default:
                {
                    ValueLoader loader = (ValueLoader) this.target;
                    ResultSink sink = (ResultSink) this.argument;
                    Objects.requireNonNull(loader);
                    // Exceptions from load, or from setResult, are caught and passed to
                    // setException instead of escaping run; Errors are not caught.
                    try {
                        sink.setResult(loader.load());
                    } catch (Exception e) {
                        sink.setException(e);
                    }
                    return;
                }
        }
    }
}
