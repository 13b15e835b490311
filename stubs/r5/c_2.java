// Stand-in for AdMob NativeAdOptions; a_2 is its Builder (fields e and f set by the app, a() builds).
package r5;

public final class c_2 {
    public static final class a_2 {
        public boolean f;
        public int e;

        public c_2 a() {
            return new c_2();
        }
    }
}
