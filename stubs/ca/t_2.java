// Stand-in for Realtime Database RepoManager: a() creates the repo of a database.
package ca;

import android.content.Context;

public final class t_2 {
    public static r_2 a(Context context, RepoInfo repoInfo, x9.f_2 database) {
        return new r_2(context);
    }
}
