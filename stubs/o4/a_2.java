// Stand-in for the native-templates NativeTemplateStyle under its obfuscated name: the default style.
package o4;

public final class a_2 {
}
