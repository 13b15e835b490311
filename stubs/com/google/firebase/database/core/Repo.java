// Stand-in for Realtime Database Repo: serves the local JSON asset firebase_database.json instead of the network; work runs on the main thread.
package com.google.firebase.database.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.snapshot.Node;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Repo {
    static final String ASSET = "firebase_database.json";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EventRegistration> registrations = new ArrayList<>();
    private Node root;

    Repo(Context context) {
        this.context = context;
    }

    public void scheduleNow(Runnable task) {
        main.post(task);
    }

    public void addEventCallback(EventRegistration registration) {
        registrations.add(registration);
        Node data;
        try {
            data = root();
        } catch (IOException | RuntimeException e) {
            registrations.remove(registration);
            registration.zombify();
            registration.cancel(new DatabaseError("Failed to read " + ASSET + ": " + e.getMessage()));
            return;
        }
        // The value is raised once, at registration, and no later updates follow, unlike the live
        // database.
        registration.raise(data);
    }

    public void removeEventCallback(EventRegistration registration) {
        List<EventRegistration> removed = new ArrayList<>();
        for (EventRegistration existing : registrations) {
            if (existing.equals(registration)) {
                removed.add(existing);
            }
        }
        registrations.removeAll(removed);
        for (EventRegistration existing : removed) {
            existing.zombify();
        }
    }

    private Node root() throws IOException {
        // The asset is read once and cached, so later changes to it are never seen.
        if (root == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8)) {
                root = Node.of(JsonParser.parseReader(reader));
            }
        }
        return root;
    }
}
