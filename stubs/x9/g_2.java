// Stand-in for FirebaseDatabaseComponent: one FirebaseDatabase per database host of the app.
package x9;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    private final z8.d_2 app;
    private final Map<String, f_2> instances = new HashMap<>();

    public g_2(z8.d_2 app) {
        this.app = app;
    }

    public synchronized f_2 a(ca.RepoInfo repoInfo) {
        f_2 database = instances.get(repoInfo.host);
        if (database == null) {
            database = new f_2(repoInfo, app.getApplicationContext());
            instances.put(repoInfo.host, database);
        }
        return database;
    }
}
