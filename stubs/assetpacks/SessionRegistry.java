// Stand-in for Play Core's pack session registry: sessions by id.
package assetpacks;

import java.util.HashMap;
import java.util.Map;

public final class SessionRegistry {
    public final Map<Integer, PackSession> sessions = new HashMap<>();
}
