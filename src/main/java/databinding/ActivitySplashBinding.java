package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_splash that SplashActivity keeps.
 */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAdplaceholder;
    public final FrameLayout frameLayouttop;
    public final TextView idBtnTxtSplash;

    public ActivitySplashBinding(ConstraintLayout root, FrameLayout flAdplaceholder,
            FrameLayout frameLayouttop, TextView idBtnTxtSplash) {
        this.root = root;
        this.flAdplaceholder = flAdplaceholder;
        this.frameLayouttop = frameLayouttop;
        this.idBtnTxtSplash = idBtnTxtSplash;
    }
}
