// Stand-in for Realtime Database Validation: a() checks a path string, b() a root path string (which may start with .info).
package fa;

public final class j_2 {
    // validatePathString
    public static void a(String path) {
        for (char ch : path.toCharArray()) {
            if (ch == '.' || ch == '#' || ch == '$' || ch == '[' || ch == ']') {
                throw new x9.b_2("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    // validateRootPathString
    public static void b(String path) {
        if (path.startsWith(".info")) {
            a(path.substring(5));
        } else if (path.startsWith("/.info")) {
            a(path.substring(6));
        } else {
            a(path);
        }
    }
}
