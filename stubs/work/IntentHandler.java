// Stand-in for an intent-service style handler: handles an Intent off the UI thread.
package work;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
