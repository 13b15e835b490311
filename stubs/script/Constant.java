// Stand-in for an interpreter literal value: a number, string, boolean, list or null.
package script;

import java.util.Objects;

public final class Constant implements Value {
    public final Object value;

    public Constant(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Constant && Objects.equals(value, ((Constant) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
