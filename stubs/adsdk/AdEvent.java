// Stand-in for an AdMob internal ad event.
package adsdk;

public class AdEvent {
}
