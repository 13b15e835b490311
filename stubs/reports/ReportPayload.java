// Stand-in for Crashlytics' CrashlyticsReport: one crash report.
package reports;

public abstract class ReportPayload {
}
