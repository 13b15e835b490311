// Stand-in for an AdMob internal context that carries the ad listener.
package adsdk;

public class AdContext {
    public final Object listener;

    public AdContext(Object listener) {
        this.listener = listener;
    }
}
