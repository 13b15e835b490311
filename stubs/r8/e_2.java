// Stand-in for UMP ConsentRequestParameters; a_2 is its Builder (field a = tagForUnderAgeOfConsent).
package r8;

public final class e_2 {
    public final boolean a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
