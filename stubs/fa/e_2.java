// Stand-in for Realtime Database ParsedUrl: repo info a and path b.
package fa;

public final class e_2 {
    public final ca.RepoInfo a;
    public final ca.i_2 b;

    public e_2(ca.RepoInfo repoInfo, ca.i_2 path) {
        this.a = repoInfo;
        this.b = path;
    }
}
