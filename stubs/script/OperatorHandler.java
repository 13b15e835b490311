// Stand-in for the interpreter's operators: kind 0 runs EQUALS(a, b), kind 1 NOT(a).
package script;

import adsdk.Scope;

import java.util.List;
import java.util.Objects;

/**
 * Kind 0 tests whether two literals are equal; other kinds negate one Boolean.
 */
public final class OperatorHandler extends FunctionHandler {
    public final int kind;

    public OperatorHandler(int kind) {
        this.kind = kind;
        commands.add(kind == 0 ? Command.EQUALS : Command.NOT);
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> args) {
        if (kind == 0) {
            return new Constant(Objects.equals(arg(args, 0), arg(args, 1)));
        }
        return new Constant(!(Boolean) arg(args, 0));
    }
}
