// Stand-in for AndroidX LinearLayoutManager: tells the RecyclerView stand-in to stack its items in one column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
