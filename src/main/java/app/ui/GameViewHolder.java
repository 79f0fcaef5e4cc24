/*
 * Holds one row's views for GameAdapter, looked up once when the row is inflated so that later
 * binds reuse them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privobex.Find.Markers.R;

import recycler.RecyclerViewHolder;

public class GameViewHolder extends RecyclerViewHolder {
    public TextView username;
    public ImageView imageView;
    public RelativeLayout layout;
    
    public GameViewHolder(GameAdapter adapter, View view) {
        super(view);
        username = (TextView) view.findViewById(R.id.username);
    	imageView = (ImageView) view.findViewById(R.id.imageView);
    	// The view with id linearLayout must be a RelativeLayout in more_listmadoka, or this cast
    	// throws; the adapter puts the row's click listener on it.
    	layout = (RelativeLayout) view.findViewById(R.id.linearLayout);
    }
}
