// Stand-in for Realtime Database CustomClassMapper: convertToCustomClass() converts a stored value to the asked class.
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DatabaseException;

public final class CustomClassMapper {
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        // Only casts; Firebase would also build classes from maps.
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }
}
