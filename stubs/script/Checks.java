// Stand-in for the interpreter's argument checks.
package script;

import adsdk.Scope;

public final class Checks {
    public static void validate(Scope scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
