/*
 * Keeps the main screen's search box and its remembered query in step as focus changes. On gaining
 * focus, a saved non-empty query is put back into the box without submitting it. On losing focus
 * with a saved query but an empty box, the saved query is cleared and the game list reloads.
 * Nothing happens while the activity has no search view.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final MainActivity activity;

    public SearchFocusListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SearchView searchView = activity.searchView;
        if (searchView != null) {
            String savedQuery;
            if (hasFocus) {
                // A null query counts as empty, the same as "".
                savedQuery = activity.searchQuery;
                boolean isEmpty;
                if (savedQuery != null && savedQuery.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                // Restore the remembered query when the field gains focus
                if (!isEmpty) {
                    // Passing false fills in the text without submitting it, so no search runs on
                    // focus.
                    searchView.setQuery(activity.searchQuery, false);
                    return;
                }
            }

            // Runs only on losing focus; a gain of focus with no saved query falls through both
            // blocks and does nothing.
            if (!hasFocus) {
                savedQuery = activity.searchQuery;
                boolean isEmptyOnBlur;
                if (savedQuery != null && savedQuery.length() != 0) {
                    isEmptyOnBlur = false;
                } else {
                    isEmptyOnBlur = true;
                }

                if (!isEmptyOnBlur) {
                    // checkNotNullExpressionValue throws if the view returns a null query, rather
                    // than treating it as empty.
                    CharSequence query = searchView.getQuery();
                    Intrinsics.checkNotNullExpressionValue(query, "searchView.query");
                    // A cleared field drops the remembered query and reloads the list
                    if (query.length() == 0) {
                        activity.searchQuery = null;
                        activity.loadGames();
                    }
                }
            }
        }
    }
}
