// Stand-in for an AdMob internal source of a native ad's view JSON.
package nativeads;

import org.json.JSONObject;

public interface ViewJsonSource {
    JSONObject getViewJson();
}
