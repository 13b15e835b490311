// Stand-in for a Firebase Database token-provider callback holder: its Listener is told of errors.
package reporting;

public final class ErrorReporter {
    public interface Listener {
        void onError(String message);
    }
}
