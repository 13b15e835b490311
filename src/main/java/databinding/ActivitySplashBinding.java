/*
 * Holds the splash screen's button text. The constructor receives the layout's other views too,
 * but stores only idBtnTxtSplash.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_splash that SplashActivity keeps.
 */
public final class ActivitySplashBinding {
    public final TextView idBtnTxtSplash;

    public ActivitySplashBinding(ConstraintLayout root, FrameLayout flAdplaceholder,
            FrameLayout frameLayouttop, TextView idBtnTxtSplash) {
        this.idBtnTxtSplash = idBtnTxtSplash;
    }
}
