// Stand-in for AndroidX RecyclerView: binds a holder for every item (no recycling), lays them out in
// the layout manager's columns, scrolls vertically and tells its scroll listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public Adapter adapter;
    public LayoutManager layoutManager = new LayoutManager();
    public final List<OnScrollListener> scrollListeners = new ArrayList<>();
    int contentHeight;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    /**
     * A null adapter throws here, where the library accepts one.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        removeAllViews();
        bind(0);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    // Creates and binds the holders of the items from position on.
    void bind(int position) {
        for (int i = position; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public void scrollToPosition(int position) {
        if (position < getChildCount()) scrollTo(0, getChildAt(position).getTop());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int span = layoutManager.spanCount, width = MeasureSpec.getSize(widthSpec), row = 0;
        contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width / span, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().height));
            row = Math.max(row, child.getMeasuredHeight());
            if (i % span == span - 1 || i == getChildCount() - 1) {
                contentHeight += row;
                row = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = layoutManager.spanCount, width = (r - l) / span, top = 0, row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(i % span * width, top, i % span * width + width, top + child.getMeasuredHeight());
            row = Math.max(row, child.getMeasuredHeight());
            if (i % span == span - 1) {
                top += row;
                row = 0;
            }
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // The library's RecyclerView ignores scrollTo and logs a warning, while this stub scrolls,
        // clamped to the content height.
        super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrollChanged(this, t - oldt);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public void notifyDataSetChanged() {
            if (recyclerView == null) return;
            recyclerView.removeAllViews();
            // Unlike the library, a data change here also resets the scroll to the top.
            recyclerView.scrollTo(0, 0);
            recyclerView.bind(0);
        }

        public void notifyItemRangeInserted(int start, int count) {
            // start and count are ignored, and items are bound from the current child count on, so
            // only appends show, unlike the library, which inserts at start.
            if (recyclerView != null) recyclerView.bind(recyclerView.getChildCount());
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    public static class LayoutManager {
        public RecyclerView recyclerView;
        public int spanCount = 1;
    }

    public abstract static class OnScrollListener {
        /**
         * The library's callback is onScrolled(recyclerView, dx, dy), while this stub calls
         * onScrollChanged with dy only.
         */
        public void onScrollChanged(RecyclerView recyclerView, int dy) {
        }
    }
}
