// Stand-in for AndroidX ConstraintLayout: a RelativeLayout, since constraints (app: attributes) cannot be declared here; layouts use android:layout_below, layout_alignParent* and the like.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
