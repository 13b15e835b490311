// Stand-in for Kotlin's Function0 under its obfuscated name: b() is invoke().
package ge;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
