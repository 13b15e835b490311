package app.dialogs;

import com.google.android.gms.ads.AdListener;

/**
 * An ad listener that overrides none of the callbacks.
 */
public final class EmptyAdCallback extends AdListener {
}
