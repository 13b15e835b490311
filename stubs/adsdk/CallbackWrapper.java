// Stand-in for AdMob's wrapper around a mediation callback, handed back when an ad loads.
package adsdk;

public final class CallbackWrapper {
    public CallbackWrapper(MediationCallback callback) {
    }
}
