// Stand-in for AdMob's native asset names: the assets whose views take a click.
package adsdk;

public final class AssetKeys {
    public static final KeyList CLICK_KEYS = new KeyList("headline", "body", "call_to_action", "icon");
}
