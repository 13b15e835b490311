// Stand-in for the interpreter's value commands: kind 0 runs ADD (sum of numbers), kind 1 CONCAT (joined text).
package script;

import adsdk.Scope;

import java.util.List;

/**
 * Kind 0 sums literals as a double (ADD(1, 2) is 3.0); other kinds concatenate them.
 */
public final class ValueHandler extends FunctionHandler {
    public final int kind;

    public ValueHandler(int kind) {
        this.kind = kind;
        commands.add(kind == 0 ? Command.ADD : Command.CONCAT);
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> args) {
        if (kind == 0) {
            double sum = 0;
            for (int i = 0; i < args.size(); i++) {
                sum += ((Number) arg(args, i)).doubleValue();
            }
            return new Constant(sum);
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < args.size(); i++) {
            text.append(arg(args, i));
        }
        return new Constant(text.toString());
    }
}
