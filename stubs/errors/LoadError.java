// Stand-in for AdMob's AdError as a mediation adapter reports it: an error code.
package errors;

public final class LoadError {
    private final int code;

    public LoadError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
