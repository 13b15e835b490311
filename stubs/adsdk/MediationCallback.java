// Stand-in for AdMob's mediation ad callback.
package adsdk;

public interface MediationCallback {
}
