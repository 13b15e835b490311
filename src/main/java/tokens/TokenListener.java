package tokens;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;

import f7.h_2;

// Receives the messaging token task (a Kotlin object: one INSTANCE) and keeps the token.
public final class TokenListener implements OnCompleteListener {
    public static final TokenListener INSTANCE = new TokenListener();

    public String token;

    private TokenListener() {
    }

    @Override
    public void onComplete(h_2 task) {
        if (!task.isSuccessful()) {
            Log.w("TAG", "Fetching the messaging token failed", task.getException());
            return;
        }
        token = (String) task.getResult();
        Log.d("TAG", "Messaging token: " + token);
    }
}
