// Stand-in for AdMob's wrapper around a mediation callback, handed back when an ad loads.
package adsdk;

public final class CallbackWrapper {
    public final MediationCallback callback;

    public CallbackWrapper(MediationCallback callback) {
        this.callback = callback;
    }
}
