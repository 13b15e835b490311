// Stand-in for Realtime Database Utilities: d() parses a database URL, b() is hardAssert.
package fa;

import java.net.URI;
import java.net.URISyntaxException;

public final class i_2 {
    // parseUrl
    public static e_2 d(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (host == null || !("https".equals(scheme) || "http".equals(scheme))) {
                throw new x9.b_2("Invalid Firebase Database url specified: " + url);
            }
            String path = uri.getPath();
            return new e_2(new ca.RepoInfo(host), new ca.i_2(path == null ? "" : path));
        } catch (URISyntaxException e) {
            throw new x9.b_2("Invalid Firebase Database url specified: " + url);
        }
    }

    // hardAssert
    public static void b(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
