// Stand-in for FirebaseMessaging's token-fetch task: completes the task source with the device's token.
package gb;

import com.google.firebase.messaging.FirebaseMessaging;

public final class l_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final f7.i_2<String> source;

    // kind 1 (the token fetch) is the only one used
    public l_2(FirebaseMessaging messaging, f7.i_2 source, int kind) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        String token;
        try {
            token = messaging.blockingGetToken();
        } catch (RuntimeException e) {
            source.setException(e);
            return;
        }
        source.setResult(token);
    }
}
