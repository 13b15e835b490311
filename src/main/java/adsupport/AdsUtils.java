/*
 * Reads the ad settings that are stored as JSON strings in one private preferences file, one entry
 * each for native, interstitial and app-open ads, and turns each into a SpotsAdsModel. Several
 * alias methods lead to the same three reads. It also says whether ads are on, which with
 * isPremium returning false is always, checks connectivity through NetworkUtils and writes the
 * resume counter.
 */
package adsupport;

import android.content.Context;
import android.util.Log;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads.SpotsAdsModel;

import app.ads.NetworkUtils;

import com.google.gson.Gson;

/**
 * Ad settings kept by SpotsApplication as Gson JSON in prefs "WIFI_SPOTS". The same helper is
 * also reached as ads.AdsUtils and app.ads.AdsUtils, hence the aliases below.
 */
public final class AdsUtils {
    public static final String PREFS = "WIFI_SPOTS";

    private AdsUtils() {
    }

    // An entry that is missing or does not parse gives the all-empty model, never null.
    private static SpotsAdsModel read(Context context, String key) {
        // getString returns null only when the key has never been written; parsing is then skipped
        // and the empty model is returned.
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
        try {
            if (json != null) {
                // Malformed text makes Gson throw, and the catch below handles it; Gson can also
                // return null, which the next check handles.
                SpotsAdsModel model = new Gson().fromJson(json, SpotsAdsModel.class);
                if (model != null) {
                    return model;
                }
            }
        } catch (Exception e) {
            // The failure is only logged under the entry key; the caller still gets a usable
            // model.
            Log.e("TAG", key + ": " + e.getMessage());
        }
        // Each fallback is a new object, so changing it never changes the stored entry or another
        // caller's copy.
        return new SpotsAdsModel("", "", "", "");
    }

    /**
     * Native ad settings; the next three methods return exactly this entry.
     */
    public static SpotsAdsModel getNativeAd(Context context) {
        return read(context, "NATIVE_AD");
    }

    public static SpotsAdsModel getNativeAdModel(Context context) {
        return getNativeAd(context);
    }

    public static SpotsAdsModel getInstance(Context context) {
        return getNativeAd(context);
    }

    public static SpotsAdsModel getAdsModel(Context context) {
        return getNativeAd(context);
    }

    /**
     * Interstitial settings; the two aliases below and the splash getter all return this entry.
     */
    public static SpotsAdsModel getInterstitialAd(Context context) {
        return read(context, "INTERSTITIAL_AD");
    }

    public static SpotsAdsModel getInterstitialAdModel(Context context) {
        return getInterstitialAd(context);
    }

    public static SpotsAdsModel getCachedAdsModel(Context context) {
        return getInterstitialAd(context);
    }

    // The splash shows the same interstitial entry; no separate splash entry is stored.
    public static SpotsAdsModel getInterstitialSplashAd(Context context) {
        return getInterstitialAd(context);
    }

    public static SpotsAdsModel getAppOpenAd(Context context) {
        return read(context, "APP_OPEN_AD");
    }

    // Nothing in the app sells or grants an ad-free state.
    public static boolean isPremium(Context context) {
        return false;
    }

    public static boolean isAdFree(Context context) {
        return isPremium(context);
    }

    /**
     * The result is boxed, and it is always TRUE while isPremium returns false.
     */
    public static Boolean isAdsEnable(Context context) {
        return !isPremium(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    // BaseAdActivity.onResume reads this key (with its leading space) to count resumes.
    public static void saveClickCount(Context context, int count) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read that follows sees the new count.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(" VALUE_CLICK", count).apply();
    }
}
