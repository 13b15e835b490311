// Stand-in for WorkManager's OverwritingInputMerger: named by class as a request's input merger.
package androidx.work;

public final class OverwritingInputMerger {
}
