// Stand-in for AdMob's MediationAdLoadCallback: told whether a mediated ad loaded.
package mediation;

import errors.LoadError;

public interface AdLoadCallback {
    Object onLoaded(Object ad);

    void onFailed(LoadError error);
}
