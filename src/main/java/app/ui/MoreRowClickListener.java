/*
 * Opens the link of one "more" row in whatever app handles ACTION_VIEW for it, started from the
 * adapter's context; each listener is bound to a single item.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Row click of the "more" list (GameAdapter, type 2): opens the row's link.
 */
public final class MoreRowClickListener implements View.OnClickListener {
    public final GameAdapter adapter;
    public final MoreItem item;
    public final int type;

    public MoreRowClickListener(GameAdapter adapter, MoreItem item, int type) {
        this.adapter = adapter;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Any other type makes the click do nothing.
        if (type == 2) {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
        }
    }
}
