// Stand-in for Kotlin's Lambda base class under its obfuscated name.
package he;

import kotlin.jvm.internal.Lambda;

public abstract class e_2<R> extends Lambda<R> {
    public e_2(int arity) {
        super(arity);
    }
}
