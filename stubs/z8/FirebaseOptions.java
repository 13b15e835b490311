// Stand-in for FirebaseOptions: c is the database URL (none set: it is made from the project id), g the project id.
package z8;

public final class FirebaseOptions {
    public final String c;
    public final String g;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.c = databaseUrl;
        this.g = projectId;
    }
}
