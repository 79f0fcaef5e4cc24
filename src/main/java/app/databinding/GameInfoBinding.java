/*
 * Holds the game details screen's views, each found by id once in the constructor so GameInfo can
 * reach them as fields instead of repeated lookups; inflate builds the layout and wraps it in a
 * new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privobex.Find.Markers.R;

/**
 * The views of the game details layout, looked up once.
 */
public final class GameInfoBinding {
    public final LinearLayout root;
    public final TextView name;
    public final TextView creator;
    public final TextView votes;
    public final TextView players;
    public final TextView description;
    public final ProgressBar loading;
    public final RecyclerView slides;
    public final Button actionButton;
    public final RelativeLayout bannerContainer;

    public GameInfoBinding(View view) {
        // The layout's root view must itself be a LinearLayout, or this cast throws a
        // ClassCastException.
        root = (LinearLayout) view;
        name = view.findViewById(R.id.name);
        creator = view.findViewById(R.id.creator);
        votes = view.findViewById(R.id.votes);
        players = view.findViewById(R.id.players);
        description = view.findViewById(R.id.description);
        loading = view.findViewById(R.id.loading);
        slides = view.findViewById(R.id.slides);
        actionButton = view.findViewById(R.id.actionButton);
        bannerContainer = view.findViewById(R.id.banner_container);
    }

    public static GameInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is only built here; GameInfo
        // attaches it later through setContentView.
        return new GameInfoBinding(inflater.inflate(R.layout.gameinfomadoka, null, false));
    }
}
