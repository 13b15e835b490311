// Stand-in for the interpreter's handler base: a group of commands and the code that runs them.
package script;

import adsdk.Scope;

import java.util.ArrayList;
import java.util.List;

public abstract class FunctionHandler {
    /** The commands this handler runs; a function table maps each code to it. */
    public final ArrayList<Command> commands = new ArrayList<>();

    public abstract Value invoke(String name, Scope scope, List<Value> args);

    /** The literal held by argument i. */
    protected static Object arg(List<Value> args, int i) {
        return ((Constant) args.get(i)).value;
    }
}
