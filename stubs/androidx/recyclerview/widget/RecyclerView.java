// Stand-in for AndroidX RecyclerView: a real ViewGroup that creates and binds one holder per item and lays them out in a list or grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * No recycling and no scrolling: every item has its own holder and view. Without a layout manager
 * (none can be set from XML here) the items are laid out as a vertical list.
 */
public class RecyclerView extends ViewGroup {
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private int[] childLeft = new int[0];
    private int[] childTop = new int[0];

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.views.add(this);
        }
        bindAll();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    /** Makes the holders match the item count and binds every item again. */
    private void bindAll() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            removeViewAt(holders.size());
        }
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                // The view type is always 0 here, while AndroidX asks the adapter's
                // getItemViewType for each position.
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                adapter.onBindViewHolder(holder, position);
                holders.add(holder);
                addView(holder.itemView);
            } else {
                adapter.onBindViewHolder(holders.get(position), position);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int spans = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
        int padX = getPaddingLeft() + getPaddingRight();
        int padY = getPaddingTop() + getPaddingBottom();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int cellWidthSpec = unspecified;
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED) {
            int cellWidth = Math.max(0, MeasureSpec.getSize(widthSpec) - padX) / spans;
            cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        }
        int count = getChildCount();
        childLeft = new int[count];
        childTop = new int[count];
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0, width = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int marginX = lp.leftMargin + lp.rightMargin, marginY = lp.topMargin + lp.bottomMargin;
            child.measure(getChildMeasureSpec(cellWidthSpec, marginX, lp.width),
                    getChildMeasureSpec(unspecified, marginY, lp.height));
            int cellWidth = MeasureSpec.getMode(cellWidthSpec) == MeasureSpec.EXACTLY
                    ? MeasureSpec.getSize(cellWidthSpec) : child.getMeasuredWidth() + marginX;
            if (i % spans == 0 && i > 0) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            childLeft[i] = x + lp.leftMargin;
            childTop[i] = y + lp.topMargin;
            x += cellWidth;
            width = Math.max(width, x - getPaddingLeft());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + marginY);
        }
        int height = y + rowHeight - getPaddingTop();
        setMeasuredDimension(resolveSize(width + padX, widthSpec), resolveSize(height + padY, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < childLeft.length; i++) {
            View child = getChildAt(i);
            child.layout(childLeft[i], childTop[i],
                    childLeft[i] + child.getMeasuredWidth(), childTop[i] + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp) : new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                // Rebinds every item at once on the calling thread, while AndroidX only marks the
                // data stale and rebinds in the next layout pass.
                view.bindAll();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Arranges the items; see LinearLayoutManager and GridLayoutManager. */
    public abstract static class LayoutManager {
    }
}
