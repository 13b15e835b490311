// Stand-in for AndroidX ListAdapter: an adapter over a submitted list, rebinding when the list differs.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> diffCallback;
    private List<T> items = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    /** Done at once on the calling thread; a list equal item by item and content by content changes nothing. */
    public void submitList(List<T> list) {
        // Because the list is copied, the same list object changed since the last call rebinds
        // here, while AndroidX ignores a list identical to the current one.
        List<T> next = list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
        boolean same = next.size() == items.size();
        for (int i = 0; same && i < next.size(); i++) {
            same = diffCallback.areItemsTheSame(items.get(i), next.get(i))
                    && diffCallback.areContentsTheSame(items.get(i), next.get(i));
        }
        items = next;
        if (!same) {
            notifyDataSetChanged();
        }
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
