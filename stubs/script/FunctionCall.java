// Stand-in for an interpreter call node: a command code as its name, and the argument values.
package script;

import java.util.ArrayList;

public final class FunctionCall implements Value {
    public final String name;
    public final ArrayList<Value> args;

    public FunctionCall(String name, ArrayList<Value> args) {
        this.name = name;
        this.args = args;
    }
}
