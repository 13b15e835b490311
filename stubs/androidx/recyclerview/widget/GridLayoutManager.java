// Stand-in for AndroidX GridLayoutManager: tells the RecyclerView stand-in to lay its items out in a vertical grid.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }
}
