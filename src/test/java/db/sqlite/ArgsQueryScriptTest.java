/*
 * Checks that ArgsQuery's evaluate dispatches a function call to the handler registered for the
 * command code in its name, returns other values unchanged and rejects unknown codes. `call` names
 * each call by the command's numeric code and wraps every argument in a Constant.
 */
package db.sqlite;

import static org.junit.Assert.*;

import adsdk.Scope;
import java.util.*;
import org.junit.Test;
import script.*;

public class ArgsQueryScriptTest {
    private static FunctionCall call(Command command, Object... args) {
        ArrayList<Value> values = new ArrayList<>();
        for (Object arg : args) values.add(new Constant(arg));
        return new FunctionCall(String.valueOf(command.code), values);
    }

    @Test
    public void evaluateDispatchesCallsByCommandCode() {
        ArgsQuery table = new ArgsQuery();
        Scope scope = new Scope();
        // Adding 2 and 3 yields the double 5.0, not the integer 5, while ASSIGN stores the
        // argument 4 unchanged under "v" in the scope.
        assertEquals(new Constant(5.0), table.evaluate(scope, call(Command.ADD, 2, 3)));
        assertEquals(new Constant("number"), table.evaluate(scope, call(Command.TYPE_OF, 1)));
        table.evaluate(scope, call(Command.ASSIGN, "v", 4));
        assertEquals(new Constant(4), scope.values.get("v"));
        Constant plain = new Constant(1);
        assertSame(plain, table.evaluate(scope, plain));
        // Code "99" has no handler and raises IllegalArgumentException. A handler registered later
        // for ADD replaces the built-in one.
        assertThrows(IllegalArgumentException.class, () -> table.evaluate(scope, new FunctionCall("99", new ArrayList<>())));
        table.register(new FunctionHandler() { // a later handler for the same code wins
            { commands.add(Command.ADD); }

            public Value invoke(String name, Scope s, List<Value> args) { return plain; }
        });
        assertSame(plain, table.evaluate(scope, call(Command.ADD, 2, 3)));
    }
}
