// Stand-in for AndroidX SearchView: a one-line query field whose search action (or enter) submits a
// non-empty query to its listener; focus changes go to the query focus listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class SearchView extends EditText {
    public OnQueryTextListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((view, action, event) -> {
            if (listener != null && getText().length() > 0) listener.onQueryTextSubmit(getText().toString());
            return true;
        });
    }

    public CharSequence getQuery() {
        return getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        setText(query);
        setSelection(length());
        if (submit) onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void setOnQueryTextFocusChangeListener(OnFocusChangeListener listener) {
        setOnFocusChangeListener(listener);
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
    }
}
