// Stand-in for FirebaseDatabase: a repo info, the context it reads with, and its repo (made on first use).
package x9;

import android.content.Context;

public final class f_2 {
    public final ca.RepoInfo a;
    public final Context b;
    public ca.r_2 c;

    f_2(ca.RepoInfo repoInfo, Context context) {
        this.a = repoInfo;
        this.b = context;
    }
}
