// Stand-in for AdMob RequestConfiguration: the test device ids set on the ads singleton.
package d5;

import java.util.ArrayList;
import java.util.List;

public final class o {
    public final List<String> testDeviceIds;

    public o(List<String> testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
