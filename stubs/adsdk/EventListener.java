// Stand-in for an AdMob internal listener that dispatches an ad event.
package adsdk;

public interface EventListener {
    void dispatchEvent();
}
