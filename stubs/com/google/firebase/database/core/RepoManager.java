// Stand-in for Realtime Database RepoManager: createRepo() creates the repo of a database.
package com.google.firebase.database.core;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

public final class RepoManager {
    public static Repo createRepo(Context context, RepoInfo repoInfo, FirebaseDatabase database) {
        // repoInfo and database are ignored.
        return new Repo(context);
    }
}
