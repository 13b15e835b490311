// Stand-in for Kotlin's Intrinsics under its obfuscated name: hands on to kotlin.jvm.internal.Intrinsics.
package l5;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    public static boolean u(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void I(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void z(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void B(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void C(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
