/*
 * Caches one app open ad and shows it when the whole app comes to the foreground. The constructor
 * registers the object for activity lifecycle callbacks, which keep currentActivity pointing at
 * the latest started or resumed activity. It also registers for process lifecycle events, whose
 * ON_START runs onStart. loadAd requests an ad, and its callback stores the ad with its load time.
 * isAdAvailable checks both of these, and onStart either shows the held ad on currentActivity or
 * asks loadAd for a new one.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adsupport.AdsUtils;
import adsupport.FullScreenCallback;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SpotsAppOpensAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Null until the first successful load, and replaced by each later load.
     */
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch at the last successful load, compared with the current time in
     * isAdAvailable.
     */
    public long loadTime;
    public boolean isShowingAd;
    public final String logTag = "AppOpenManager";

    public SpotsApplication app;

    public SpotsAppOpensAd(final SpotsApplication app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.newInstance.registry.addObserver(this);
    }

    public final void loadAd() {
        // A fresh ad is kept, so calls from onStart while one is held do nothing.
        if (isAdAvailable()) {
            return;
        }
        // Only the success callback is overridden, so a failed load leaves appOpenAd and loadTime
        // as they were.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdLoaded(AppOpenAd loadedAd) {
                appOpenAd = loadedAd;
                loadTime = new Date().getTime();
            }
        };

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        SpotsApplication app1 = this.app;
        Intrinsics.checkNotNull(app1);
        AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
        Intrinsics.checkNotNull(callback);
        // The ad unit id comes from AdsUtils.getAppOpenAd on the application context, and the
        // request is built with default options.
        AppOpenAd.load(app1, AdsUtils.getAppOpenAd(app1.getApplicationContext()).getAdId(), request, callback);
    }

    // A loaded ad is only used for four hours.
    public final boolean isAdAvailable() {
        // Example: an ad loaded at time t is available up to t + 14,399,999 ms and expires at t +
        // 14,400,000 ms (4 × 3,600,000).
        return (this.appOpenAd != null) && (new Date().getTime() - this.loadTime < 14400000);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Showing needs no ad already showing, a fresh ad, and both SplashActivity flags true.
        // Every other path calls loadAd, which returns at once if a fresh ad is still held.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(this.logTag, "Can't show ad.");
            loadAd();
        } else {
            if (SplashActivity.isFirstRun && SplashActivity.adShown) {
                Log.d(this.logTag, "Will show ad.");
                FullScreenCallback fullScreenContentCallback = new FullScreenCallback(this);
                AppOpenAd appOpenAd = this.appOpenAd;
                Intrinsics.checkNotNull(appOpenAd);
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                AppOpenAd appOpenAd2 = this.appOpenAd;
                Intrinsics.checkNotNull(appOpenAd2);
                Activity activity = this.currentActivity;
                // Intrinsics.checkNotNull throws a NullPointerException if no activity is recorded
                // at this point.
                Intrinsics.checkNotNull(activity);
                appOpenAd2.show(activity);
            } else {
                Log.d(this.logTag, "Can't show ad.");
                loadAd();
            }
        }
        Log.d(this.logTag, "onStart");
    }

    /**
     * ActivityLifecycleCallbacks methods
     */

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the reference whichever activity is destroyed, so no destroyed activity stays
        // held here.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

}
