// Stand-in for FirebaseDatabase: a repo info, the context it reads with, and its repo (made on first use).
package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

public final class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public final Context context;
    public Repo repo;

    FirebaseDatabase(RepoInfo repoInfo, Context context) {
        this.repoInfo = repoInfo;
        this.context = context;
    }
}
