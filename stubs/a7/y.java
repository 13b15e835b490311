// Stand-in for Kotlin's CollectionsKt under its obfuscated name: r is listOf(element).
package a7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class y {
    public static <T> List<T> r(T element) {
        return CollectionsKt.listOf(element);
    }
}
