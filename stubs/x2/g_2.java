// Stands in for the loading-indicator library class that also hands out the networking library's OkHttp client.
package x2;

import android.view.View;

import okhttp3.OkHttpClient;
import q6.b0_2;

public final class g_2 {
    public final View view;

    public g_2() {
        this(null);
    }

    /** Shows and hides the given view. */
    public g_2(View view) {
        this.view = view;
    }

    public void k() {
        view.setVisibility(View.VISIBLE);
    }

    public void h() {
        view.setVisibility(View.GONE);
    }

    public b0_2 b() {
        return new b0_2(new OkHttpClient());
    }
}
