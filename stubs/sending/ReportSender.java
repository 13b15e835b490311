// Stand-in for Crashlytics' ReportQueue: the transport reports go through.
package sending;

import events.EventSink;

import reports.ReportPayload;

public final class ReportSender {
    public final EventSink<ReportPayload> transport;

    public ReportSender(EventSink<ReportPayload> transport) {
        this.transport = transport;
    }
}
