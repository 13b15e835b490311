/*
 * One static equality test on ints; for example, matches(2, 2) is true.
 */
package app.compare;

/**
 * Compares enum values that are kept as ints.
 */
public final class TypeChecks {
    public static boolean matches(int a, int b) {
        return a == b;
    }
}
