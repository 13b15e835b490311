// Stand-in for an AdMob internal ad session that a handler works on.
package adsdk;

public class AdSession {
}
