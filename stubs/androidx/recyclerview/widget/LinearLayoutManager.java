// Stand-in for AndroidX LinearLayoutManager: tells the RecyclerView stand-in to stack its items in one line.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    final int orientation;

    public LinearLayoutManager(Context context) {
        this.orientation = VERTICAL;
    }
}
