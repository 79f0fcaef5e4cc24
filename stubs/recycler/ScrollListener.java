// Stand-in for RecyclerView.OnScrollListener as the app's scroll listener reaches it.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
