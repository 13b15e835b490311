// Stand-in for Realtime Database Query: its repo, path and params.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

public class Query {
    public final Repo repo;
    public final Path path;
    /**
     * Always the default, since this stub offers no ordering or limits.
     */
    public final QueryParams params = QueryParams.DEFAULT;

    Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }
}
