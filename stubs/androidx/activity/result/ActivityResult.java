// Stand-in for AndroidX ActivityResult: the result code a started activity sent back.
package androidx.activity.result;

/**
 * Holds no returned Intent, unlike AndroidX's ActivityResult, which also offers getData.
 */
public final class ActivityResult {
    private final int resultCode;

    public ActivityResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
