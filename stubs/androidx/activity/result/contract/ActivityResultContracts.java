// Stand-in for AndroidX ActivityResultContracts: the two contracts the app registers.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    /** Input an Intent; result an ActivityResult. */
    public static final class StartActivityForResult {
    }

    /** Input a String[] of permissions; result a Map of permission to granted. */
    public static final class RequestMultiplePermissions {
    }
}
