// Stand-in for Realtime Database CustomClassMapper: b() converts a stored value to the asked class.
package ga;

public final class a_2 {
    public static <T> T b(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        throw new x9.b_2("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }
}
