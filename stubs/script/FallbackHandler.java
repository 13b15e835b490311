// Stand-in for the interpreter's handler of unknown functions: refuses them.
package script;

import adsdk.Scope;

import java.util.List;

public final class FallbackHandler extends FunctionHandler {
    @Override
    public Value invoke(String name, Scope scope, List<Value> args) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
