package db.sqlite;

import static org.junit.Assert.*;

import adsdk.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import script.Command;
import script.Constant;
import script.FunctionCall;
import script.FunctionHandler;
import script.Value;

public class ArgsQueryScriptTest {
    private final Scope scope = new Scope();

    private static FunctionCall call(Command command, Object... args) {
        ArrayList<Value> values = new ArrayList<>();
        for (Object arg : args) values.add(new Constant(arg));
        return new FunctionCall(String.valueOf(command.code), values);
    }

    @Test
    public void evaluateDispatchesCallsByCommandCode() {
        ArgsQuery table = new ArgsQuery();
        assertEquals(new Constant(5.0), table.evaluate(scope, call(Command.ADD, 2, 3)));
        assertEquals(new Constant("ab"), table.evaluate(scope, call(Command.CONCAT, "a", "b")));
        assertEquals(new Constant(false), table.evaluate(scope, call(Command.EQUALS, 1, 2)));
        assertEquals(new Constant(false), table.evaluate(scope, call(Command.NOT, true)));
        assertEquals(new Constant(Arrays.asList(1, 2)), table.evaluate(scope, call(Command.LIST, 1, 2)));
        assertEquals(new Constant("string"), table.evaluate(scope, call(Command.TYPE_OF, "x")));
        table.evaluate(scope, call(Command.ASSIGN, "v", 4));
        assertEquals(new Constant(4), scope.values.get("v"));
        Constant plain = new Constant(1);
        assertSame(plain, table.evaluate(scope, plain));
        assertThrows(IllegalArgumentException.class,
                () -> table.evaluate(scope, new FunctionCall("99", new ArrayList<>())));

        FunctionHandler replacement = new FunctionHandler() {
            { commands.add(Command.ADD); }

            @Override
            public Value invoke(String name, Scope s, List<Value> args) {
                return new Constant("replaced");
            }
        };
        table.register(replacement); // a later handler for the same code wins
        assertEquals(new Constant("replaced"), table.evaluate(scope, call(Command.ADD, 2, 3)));
    }
}
