// Stand-in for the interpreter's type command: TYPE_OF(a) names the type of a literal.
package script;

import adsdk.Scope;

import java.util.List;

public final class TypeHandler extends FunctionHandler {
    public TypeHandler() {
        commands.add(Command.TYPE_OF);
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> args) {
        Object value = arg(args, 0);
        String type = value == null ? "null"
                : value instanceof Number ? "number"
                : value instanceof String ? "string"
                : value instanceof Boolean ? "boolean"
                : value instanceof List ? "list" : "object";
        return new Constant(type);
    }
}
