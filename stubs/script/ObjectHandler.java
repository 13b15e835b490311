// Stand-in for the interpreter's object commands: LIST(values...) makes a list of the argument literals.
package script;

import adsdk.Scope;

import java.util.ArrayList;
import java.util.List;

public final class ObjectHandler extends FunctionHandler {
    public ObjectHandler() {
        commands.add(Command.LIST);
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> args) {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < args.size(); i++) {
            list.add(arg(args, i));
        }
        return new Constant(list);
    }
}
