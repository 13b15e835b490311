// Stand-in for FirebaseApp: g(context) initialises the default app, d() returns it; c(Class) gives its components.
package z8;

import android.content.Context;

public final class d_2 {
    private static d_2 defaultApp;

    private final Context context;
    // options
    public final FirebaseOptions c;
    private x9.g_2 databaseComponent;

    private d_2(Context context, FirebaseOptions options) {
        this.context = context;
        this.c = options;
    }

    // initializeApp
    public static synchronized d_2 g(Context context) {
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultApp = new d_2(appContext, new FirebaseOptions(null, appContext.getPackageName()));
        }
        return defaultApp;
    }

    // getInstance
    public static synchronized d_2 d() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    // checkNotDeleted: an app here is never deleted
    public void b() {
    }

    public Context getApplicationContext() {
        return context;
    }

    // get(component)
    public synchronized <T> T c(Class<T> type) {
        if (type == x9.g_2.class) {
            if (databaseComponent == null) {
                databaseComponent = new x9.g_2(this);
            }
            return type.cast(databaseComponent);
        }
        return null;
    }
}
