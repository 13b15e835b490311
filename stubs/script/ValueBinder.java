// Stand-in for an interpreter binding: stores a value under a name in a scope.
package script;

import adsdk.Scope;

public interface ValueBinder {
    Scope assign(Value value);
}
