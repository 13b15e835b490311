// Stand-in for AndroidX LinearLayoutManager: tells the RecyclerView stand-in to stack its items in one line.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    final int orientation;

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    /** The form the app calls: new LinearLayoutManager(1) asks for a vertical list. */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
