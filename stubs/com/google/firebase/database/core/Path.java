// Stand-in for Realtime Database Path: slash-separated keys; EMPTY_PATH is the root.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Path {
    public static final Path EMPTY_PATH = new Path("");

    private final List<String> keys;

    public Path(String path) {
        List<String> parts = new ArrayList<>();
        for (String key : path.split("/", -1)) {
            if (!key.isEmpty()) {
                parts.add(key);
            }
        }
        this.keys = Collections.unmodifiableList(parts);
    }

    private Path(List<String> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    public List<String> keys() {
        return keys;
    }

    public Path child(Path child) {
        List<String> joined = new ArrayList<>(keys);
        joined.addAll(child.keys);
        return new Path(joined);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && keys.equals(((Path) other).keys);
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
