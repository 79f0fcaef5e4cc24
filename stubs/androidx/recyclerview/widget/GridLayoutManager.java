// Stand-in for AndroidX GridLayoutManager: the column count, and the positions the list's scroll
// listener reads.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    // The position of the first item in view.
    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (recyclerView.getChildAt(i).getBottom() > recyclerView.getScrollY()) return i;
        }
        return recyclerView.getChildCount();
    }

    // The number of items in the adapter.
    public int getItemCount() {
        return recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
    }

    // The number of items in view.
    public int getChildCount() {
        int top = recyclerView.getScrollY(), bottom = top + recyclerView.getHeight(), count = 0;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (recyclerView.getChildAt(i).getBottom() > top && recyclerView.getChildAt(i).getTop() < bottom) count++;
        }
        return count;
    }
}
