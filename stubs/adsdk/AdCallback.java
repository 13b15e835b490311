// Stand-in for an AdMob internal callback handed to an ad handler.
package adsdk;

public interface AdCallback {
}
