// Stand-in for Play Core's helper that turns on an app component.
package delivery;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
    public static void enableComponent(PackageManager packageManager, ComponentName component) {
        packageManager.setComponentEnabledSetting(component,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
