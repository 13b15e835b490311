// Stand-in for UMP ConsentRequestParameters; a_2 is its Builder (field a = tagForUnderAgeOfConsent, which no consent step here reads).
package r8;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
        public boolean a;
    }
}
