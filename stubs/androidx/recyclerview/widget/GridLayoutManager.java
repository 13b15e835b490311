// Stand-in for AndroidX GridLayoutManager: tells the RecyclerView stand-in to lay its items out in a vertical grid.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    // The RecyclerView stand-in lays out this many columns; the app's only grid passes 3 (its nine
    // tiles as a square), so the spanCount argument is not kept.
    static final int SPAN_COUNT = 3;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }
}
