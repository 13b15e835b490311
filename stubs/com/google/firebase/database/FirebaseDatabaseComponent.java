// Stand-in for FirebaseDatabaseComponent: one FirebaseDatabase per database host of the app.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        FirebaseDatabase database = instances.get(repoInfo.host);
        if (database == null) {
            database = new FirebaseDatabase(repoInfo, app.getApplicationContext());
            instances.put(repoInfo.host, database);
        }
        return database;
    }
}
