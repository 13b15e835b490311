// Stand-in for a Play services Task that is already complete with an installation id.
package inapp;

import tasks.SuccessListener;

public final class IdTask {
    public final String result;

    public IdTask(String result) {
        this.result = result;
    }

    /**
     * Calls the listener at once on this thread, while Play services posts it to the main thread.
     */
    public IdTask addSuccessListener(SuccessListener listener) {
        listener.onSuccess(result);
        return this;
    }
}
