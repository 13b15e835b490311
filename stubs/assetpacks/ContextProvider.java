// Stand-in for Play Core's internal Provider<Context>.
package assetpacks;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
