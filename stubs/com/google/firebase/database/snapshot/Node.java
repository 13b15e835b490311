// Stand-in for a Realtime Database Node: a leaf value or named children, built from JSON.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Node {
    public static final Node EMPTY = new Node(null, Collections.emptyMap());

    private final Object value;
    private final Map<String, Node> children;

    private Node(Object value, Map<String, Node> children) {
        this.value = value;
        this.children = children;
    }

    public static Node of(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return EMPTY;
        }
        if (json.isJsonPrimitive()) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return new Node(primitive.getAsBoolean(), Collections.emptyMap());
            }
            if (primitive.isNumber()) {
                double number = primitive.getAsDouble();
                boolean whole = number == Math.rint(number) && Math.abs(number) < 9.0E15;
                return new Node(whole ? (Object) (long) number : (Object) number, Collections.emptyMap());
            }
            return new Node(primitive.getAsString(), Collections.emptyMap());
        }
        Map<String, Node> children = new LinkedHashMap<>();
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                putChild(children, entry.getKey(), of(entry.getValue()));
            }
        } else {
            for (int index = 0; index < json.getAsJsonArray().size(); index++) {
                putChild(children, String.valueOf(index), of(json.getAsJsonArray().get(index)));
            }
        }
        return children.isEmpty() ? EMPTY : new Node(null, children);
    }

    private static void putChild(Map<String, Node> children, String key, Node child) {
        if (!child.isEmpty()) {
            children.put(key, child);
        }
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public Node getChild(Path path) {
        Node node = this;
        for (String key : path.keys()) {
            node = node.children.getOrDefault(key, EMPTY);
        }
        return node;
    }

    public Object getValue() {
        if (value != null || children.isEmpty()) {
            return value;
        }
        // Children always come back as a map, even for keys 0, 1 and 2, where Firebase would give
        // a List.
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Node> entry : children.entrySet()) {
            values.put(entry.getKey(), entry.getValue().getValue());
        }
        return values;
    }
}
