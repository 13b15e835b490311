// Stand-in for Play Core's pack extraction session: the pack and the session id.
package assetpacks;

public final class PackSession {
    public final Pack pack;
    public final int sessionId;

    public PackSession(Pack pack, int sessionId) {
        this.pack = pack;
        this.sessionId = sessionId;
    }

    public static final class Pack {
        public final String name;

        public Pack(String name) {
            this.name = name;
        }
    }
}
