// Stand-in for FirebaseMessaging: the token is made on the device (a UUID kept in the app's SharedPreferences).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Context context;
    // the instance-id token provider; none exists here, so tokens come through initExecutor
    public FirebaseInstanceIdInternal iid;
    public final AutoInit autoInit;
    // runs on the main thread
    public final Executor initExecutor;

    private FirebaseMessaging(Context context) {
        this.context = context;
        this.autoInit = new AutoInit(context);
        Handler main = new Handler(Looper.getMainLooper());
        this.initExecutor = main::post;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app.getApplicationContext());
        }
        return instance;
    }

    public String blockingGetToken() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        synchronized (FirebaseMessaging.class) {
            String token = prefs.getString("token", null);
            if (token == null) {
                // A random UUID made on the device, unlike FCM, whose token is issued by its
                // servers.
                token = UUID.randomUUID().toString();
                prefs.edit().putString("token", token).commit();
            }
            return token;
        }
    }

    public static final class AutoInit {
        private final Context context;

        AutoInit(Context context) {
            this.context = context;
        }

        // the manifest meta-data firebase_messaging_auto_init_enabled, true when absent
        public boolean isEnabled() {
            // Only the manifest is read; Firebase also honours a value set with
            // setAutoInitEnabled.
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                return meta == null || meta.getBoolean("firebase_messaging_auto_init_enabled", true);
            } catch (PackageManager.NameNotFoundException e) {
                return true;
            }
        }
    }
}
