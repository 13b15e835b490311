// Stand-in for Realtime Database Path: slash-separated keys; u is the root.
package ca;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i_2 {
    public static final i_2 u = new i_2("");

    private final List<String> keys;

    public i_2(String path) {
        List<String> parts = new ArrayList<>();
        for (String key : path.split("/", -1)) {
            if (!key.isEmpty()) {
                parts.add(key);
            }
        }
        this.keys = Collections.unmodifiableList(parts);
    }

    private i_2(List<String> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    public List<String> keys() {
        return keys;
    }

    // child
    public i_2 l(i_2 child) {
        List<String> joined = new ArrayList<>(keys);
        joined.addAll(child.keys);
        return new i_2(joined);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && keys.equals(((i_2) other).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", keys);
    }
}
