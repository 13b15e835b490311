// Stand-in for an R8-merged Firebase runnable: type 3, the only type in use, hands an error message to a listener.
package dispatch;

import reporting.ErrorReporter;

public final class DispatchRunnable implements Runnable {
    public final ErrorReporter.Listener listener;
    public final String message;

    public DispatchRunnable(ErrorReporter.Listener listener, String message, int type) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onError(message);
    }
}
