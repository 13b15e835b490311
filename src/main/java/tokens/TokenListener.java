/*
 * Logs the messaging token under the tag "TAG" once the token task finishes. A failed task is
 * logged as a warning with its exception, and then the method returns before it reads a result.
 */
package tokens;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Receives the messaging token task (a Kotlin object: one INSTANCE) and logs the token.
public final class TokenListener implements OnCompleteListener {
    public static final TokenListener INSTANCE = new TokenListener();

    private TokenListener() {
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("TAG", "Fetching the messaging token failed", task.getException());
            return;
        }
        Log.d("TAG", "Messaging token: " + task.getResult());
    }
}
