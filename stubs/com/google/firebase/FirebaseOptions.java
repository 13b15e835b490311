// Stand-in for FirebaseOptions: the database URL (none set: it is made from the project id) and the project id.
package com.google.firebase;

public final class FirebaseOptions {
    public final String databaseUrl;
    public final String projectId;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }
}
