/*
 * Asks MainActivity for the next page when the grid scrolls near its end, unless the activity
 * reports no more data or a load already running.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;

import recycler.ScrollListener;

public final class InfiniteScrollListener extends ScrollListener {
  public final GridLayoutManager layoutManager;
  public final MainActivity activity;

  public InfiniteScrollListener(GridLayoutManager layoutManager, MainActivity activity) {
    super();
    this.layoutManager = layoutManager;
    this.activity = activity;
  }

  @Override
  public void onScrollChanged(RecyclerView rv, int dy) {
    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
    int totalItemCount = layoutManager.getItemCount();
    // Triggers when the last visible item is within two of the end. For example, first visible 10,
    // 8 children and 20 items gives 10+8+2=20 >= 20, so it loads.
    if (pastVisibleItems + layoutManager.getChildCount() + 2 >= totalItemCount) {
      MainActivity activity = this.activity;
      if (activity.hasMore && !activity.isLoading) activity.loadMore();
    }
  }
}
