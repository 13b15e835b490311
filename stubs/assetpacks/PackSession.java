// Stand-in for Play Core's pack extraction session: the pack and the session id.
package assetpacks;

public final class PackSession {
    public Pack pack;
    public int sessionId;

    public static final class Pack {
        public String name;
    }
}
