// Stand-in for an interpreter variable scope: named values.
package adsdk;

import java.util.HashMap;
import java.util.Map;

import script.Value;

public class Scope {
    public final Map<String, Value> values = new HashMap<>();

    public void set(String name, Value value) {
        values.put(name, value);
    }
}
