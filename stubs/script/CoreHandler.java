// Stand-in for the interpreter's core commands: ASSIGN(name, value) stores the value in the scope and returns it.
package script;

import adsdk.Scope;

import java.util.List;

public final class CoreHandler extends FunctionHandler {
    public CoreHandler() {
        commands.add(Command.ASSIGN);
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> args) {
        Value value = args.get(1);
        scope.set((String) arg(args, 0), value);
        return value;
    }
}
