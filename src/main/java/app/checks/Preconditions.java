/*
 * Static wrappers that pass null checks and equality on to Kotlin's Intrinsics, which throw when a
 * check fails. The constructor is protected, so only subclasses can create instances.
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of compiled Kotlin code; each hands on to Kotlin's Intrinsics. runtime.NullChecks is
 * the same class under the name some click listeners use.
 */
public class Preconditions {
    protected Preconditions() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkArgument(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-aware equality: two nulls are equal, and otherwise the first value's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws; it never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
