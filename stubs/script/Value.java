// Stand-in for an interpreter value (the expression interpreter bundled with Play services measurement).
package script;

public interface Value {
}
