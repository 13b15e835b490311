// Stand-in for Play Core's context provider: hands out the application context.
package adsdk;

import android.app.AppGlobals;
import android.content.Context;

import assetpacks.ContextProvider;

public class AppContextProvider implements ContextProvider {
    @Override
    public Context getContext() {
        return AppGlobals.getInitialApplication();
    }
}
