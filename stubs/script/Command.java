// Stand-in for the interpreter's opcodes: a call names one by its code.
package script;

public enum Command {
    ASSIGN(1), ADD(2), CONCAT(3), EQUALS(4), NOT(5), LIST(6), TYPE_OF(7);

    public final int code;

    Command(int code) {
        this.code = code;
    }

}
