// Stand-in for AdMob's AdError as a mediation adapter reports it: an error code.
package errors;

public abstract class LoadError {
    public abstract int getCode();
}
