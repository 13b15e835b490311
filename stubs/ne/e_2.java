// Stand-in for Kotlin's StringsKt under its obfuscated name: T is contains(..., ignoreCase).
package ne;

import kotlin.text.StringsKt;

public final class e_2 {
    public static boolean T(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
