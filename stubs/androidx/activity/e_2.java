// Stand-in for an R8-outlined helper under its obfuscated name: h appends two strings and returns the text.
package androidx.activity;

public final class e_2 {
    public static String h(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
