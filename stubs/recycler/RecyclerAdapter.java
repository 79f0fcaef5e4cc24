// Stand-in for RecyclerView.Adapter as the app's adapters reach it: an adapter of RecyclerViewHolders.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
