// Stand-in for FirebaseMessaging's token-fetch task: completes the task source with the device's token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenFetchTask implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> source;

    // kind 1 (the token fetch) is the only one used
    public TokenFetchTask(FirebaseMessaging messaging, TaskCompletionSource source, int kind) {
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
