/*
 * Full-screen ad callback subclass that overrides none of its methods.
 */
package app.work;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppFragment extends FullScreenContentCallback {

}
