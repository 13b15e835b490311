// Stand-in for an AdMob internal context that carries the ad listener.
package adsdk;

public class AdContext {
    public Object listener;
}
