// Stand-in for Kotlin's lazy {} (SynchronizedLazyImpl): hands on to kotlin.LazyKt; a() is getValue().
package yd;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class e_2<T> {
    private final Lazy<T> lazy;

    public e_2(ge.a_2<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public T a() {
        return lazy.getValue();
    }
}
