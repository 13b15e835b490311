// Stand-in for AndroidX GridLayoutManager: tells the RecyclerView stand-in to lay its items out in a vertical grid.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    // The app calls the form without a span count; three columns show its nine tiles as a square.
    static final int SPAN_COUNT = 3;

    public GridLayoutManager(Context context) {
        super(VERTICAL);
    }
}
