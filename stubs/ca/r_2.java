// Stand-in for Realtime Database Repo: serves the local JSON asset firebase_database.json instead of the network; work runs on the main thread.
package ca;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    static final String ASSET = "firebase_database.json";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<g_2> registrations = new ArrayList<>();
    private ka.Node root;

    r_2(Context context) {
        this.context = context;
    }

    // scheduleNow
    public void l(Runnable task) {
        main.post(task);
    }

    public void addEventCallback(g_2 registration) {
        registrations.add(registration);
        ka.Node data;
        try {
            data = root();
        } catch (IOException | RuntimeException e) {
            registrations.remove(registration);
            registration.zombify();
            registration.cancel(new x9.a_2("Failed to read " + ASSET + ": " + e.getMessage()));
            return;
        }
        registration.raise(data);
    }

    public void removeEventCallback(g_2 registration) {
        List<g_2> removed = new ArrayList<>();
        for (g_2 existing : registrations) {
            if (existing.equals(registration)) {
                removed.add(existing);
            }
        }
        registrations.removeAll(removed);
        for (g_2 existing : removed) {
            existing.zombify();
        }
    }

    private ka.Node root() throws IOException {
        if (root == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8)) {
                root = ka.Node.of(JsonParser.parseReader(reader));
            }
        }
        return root;
    }
}
