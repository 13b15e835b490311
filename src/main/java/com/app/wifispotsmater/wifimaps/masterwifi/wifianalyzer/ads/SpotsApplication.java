/*
 * Runs once at process start to set up Firebase, the mobile ads SDK and the ad configuration. In
 * order, it initializes Firebase and the ads SDK and starts a messaging token request whose result
 * goes to TokenListener. It then puts the hashed Android id into the request configuration as the
 * test device list and writes default interstitial, native and app open ad records as JSON into
 * the "WIFI_SPOTS" preferences. Last, it logs the ad records and creates the app open ad manager,
 * which registers itself for lifecycle events.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.MobileAdsSettingManager;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TokenFetchTask;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import adsupport.AdsConfig;
import adsupport.AdsUtils;
import adsupport.BaseApplication;

import tokens.TokenListener;

import com.google.firebase.FirebaseApp;

public final class SpotsApplication extends BaseApplication {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Firebase must be initialized before FirebaseApp.getInstance is used below for messaging.
        FirebaseApp.initializeApp(this);
        AdsConfig adsConfig = AdsConfig.INSTANCE;
        MobileAdsSettingManager.getInstance().initialize(this, adsConfig);

        // Request the messaging token
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        FirebaseInstanceIdInternal tokenProvider = messaging.iid;
        Task tokenTask;
        // With an instance id provider, the token comes from its task. Otherwise a TokenFetchTask
        // on the messaging init executor completes taskSource. Either way, TokenListener receives
        // the completed task.
        if (tokenProvider != null) {
            tokenTask = tokenProvider.getTokenTask();
        } else {
            TaskCompletionSource taskSource = new TaskCompletionSource<>();
            messaging.initExecutor.execute(new TokenFetchTask(messaging, taskSource, 1));
            tokenTask = taskSource.task;
        }
        tokenTask.addOnCompleteListener(TokenListener.INSTANCE);
        MobileAdsSettingManager.getInstance().initialize(this, null);

        // MD5 hash of the Android id, used as the test device id
        String hashData;
        String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
        // Throws a NullPointerException if the secure setting returns null.
        Intrinsics.checkNotNullExpressionValue(androidId, "androidId");
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytesUtf = androidId.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytesUtf, "this as java.lang.String).getBytes(charset)");
            instance.update(bytesUtf);
            byte[] messageDigest = instance.digest();
            StringBuilder hexString = new StringBuilder();
            Intrinsics.checkNotNullExpressionValue(messageDigest, "messageDigest");
            for (byte b : messageDigest) {
                // Each digest byte becomes two lowercase hex digits: b & 0xff turns -1 into 255,
                // giving "ff", and 10 gives "a", padded to "0a". The 16-byte MD5 digest therefore
                // yields 32 characters.
                StringBuilder h = new StringBuilder(Integer.toHexString(b & 0xff));
                while (h.length() < 2) {
                    h.insert(0, "0");
                }
                hexString.append(h);
            }
            String format = hexString.toString();
            Intrinsics.checkNotNullExpressionValue(format, "hexString.toString()");
            hashData = format;
        } catch (NoSuchAlgorithmException ex) {
            Log.e("TAG", String.valueOf(ex.getMessage()));
            // Without MD5 support, the error is logged and the id falls back to an empty string.
            hashData = "";
        }


        final List<String> TEST_DEVICES = new ArrayList();

        // The test device list always holds exactly this one id.
        final List<String> testDevices = CollectionsKt.listOf(hashData);
        TEST_DEVICES.clear();
        TEST_DEVICES.addAll(testDevices);

        RequestConfiguration requestConfiguration = new RequestConfiguration(TEST_DEVICES);

        MobileAdsSettingManager mobileAds = MobileAdsSettingManager.getInstance();
        Objects.requireNonNull(mobileAds);
        // The new configuration replaces mobileAds.requestConfiguration while holding mobileAds.lock.
        synchronized (mobileAds.lock) {
            RequestConfiguration previousConfiguration = mobileAds.requestConfiguration;
            mobileAds.requestConfiguration = requestConfiguration;
            if (mobileAds.initStatus != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }


        // Gson serializes each record in field order, e.g.
        // {"ad_id":"YOUR_INTERSTITIAL_AD_UNIT_ID","ad_title":"","ad_type":"","ad_status":"enable"},
        // and each start overwrites the previous value under its key. apply updates the in-memory
        // preferences at once and writes to disk later, so reads made later in this process see
        // the new values without waiting for the write.
        SpotsAdsModel spotsAdsModel = new SpotsAdsModel("YOUR_INTERSTITIAL_AD_UNIT_ID", "", "", "enable");
        String prefsName = "WIFI_SPOTS";
        SharedPreferences sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        String interstitialKey = "INTERSTITIAL_AD";
        String interstitialJson = new Gson().toJson(spotsAdsModel);
        sharedPreferences.edit().putString(interstitialKey, interstitialJson).apply();

        SpotsAdsModel adsModelNative = new SpotsAdsModel("YOUR_NATIVE_AD_UNIT_ID", "", "", "enable");
        String nativeKey = "NATIVE_AD";
        SharedPreferences sharedPreferences1 = getSharedPreferences(prefsName, MODE_PRIVATE);
        String nativeJson = new Gson().toJson(adsModelNative);
        sharedPreferences1.edit().putString(nativeKey, nativeJson).apply();

        SpotsAdsModel appOpenAd = new SpotsAdsModel("YOUR_APP_OPEN_AD_UNIT_ID", "", "", "enable");
        String appOpenKey = "APP_OPEN_AD";
        SharedPreferences sharedPreferences2 = getSharedPreferences(prefsName, MODE_PRIVATE);
        String appOpenJson = new Gson().toJson(appOpenAd);
        sharedPreferences2.edit().putString(appOpenKey, appOpenJson).apply();

        Log.e("PRE", "BEFORE");

        String tag = "TAG";
        Log.e(tag, "Ads -ids");
        Log.e(tag, "interstitialAd: " + AdsUtils.getInterstitialAd(this));
        Log.e(tag, "interstitialSplashAd: " + AdsUtils.getInterstitialSplashAd(this));
        StringBuilder sb = new StringBuilder();
        sb.append("bannerAd: ");
        SharedPreferences sharedPreferences3 = getSharedPreferences(prefsName, MODE_PRIVATE);
        Gson gson = new Gson();
        SpotsAdsModel bannerModel;
        try {
            // BANNER_AD is not written here. When it is missing, the fallback "bannerAd" is not a
            // JSON object, so Gson throws and the catch logs a record of four empty strings.
            bannerModel = gson.fromJson(sharedPreferences3.getString("BANNER_AD", "bannerAd"), SpotsAdsModel.class);
        } catch (Exception e) {
            bannerModel = new SpotsAdsModel("", "", "", "");
        }
        Log.e(tag, sb.append(bannerModel).toString());
        Log.e(tag, "nativeAd: " + AdsUtils.getNativeAd(this));
        Log.e(tag, "appAdmobeOpenAd: " + AdsUtils.getAppOpenAd(this));

        // Constructed last, after the app open record is stored. Its constructor registers it with
        // the application and the process lifecycle, so the result needs no field.
        new SpotsAppOpensAd(this);
    }
}
