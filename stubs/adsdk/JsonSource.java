// Stand-in for an AdMob internal source of a native ad's click JSON.
package adsdk;

import org.json.JSONObject;

public interface JsonSource {
    JSONObject getClickJson();
}
