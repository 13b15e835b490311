// Stand-in for FirebaseApp: initializeApp(context) initialises the default app, getInstance() returns it; get(Class) gives its components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabaseComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context context;
    public final FirebaseOptions options;
    private FirebaseDatabaseComponent databaseComponent;

    private FirebaseApp(Context context, FirebaseOptions options) {
        this.context = context;
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Options come from the package name, not from the app's resources as in Firebase, so
            // the database URL is null.
            defaultApp = new FirebaseApp(appContext, new FirebaseOptions(null, appContext.getPackageName()));
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    // an app here is never deleted
    public void checkNotDeleted() {
    }

    public Context getApplicationContext() {
        return context;
    }

    public synchronized <T> T get(Class<T> type) {
        if (type == FirebaseDatabaseComponent.class) {
            if (databaseComponent == null) {
                databaseComponent = new FirebaseDatabaseComponent(this);
            }
            return type.cast(databaseComponent);
        }
        return null;
    }
}
