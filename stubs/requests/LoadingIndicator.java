// Stands in for the loading-indicator library class that also hands out the networking library's OkHttp client.
package requests;

import android.view.View;

import okhttp3.OkHttpClient;

public final class LoadingIndicator {
    public final View view;

    public LoadingIndicator() {
        this(null);
    }

    /** Shows and hides the given view. */
    public LoadingIndicator(View view) {
        this.view = view;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public OkHttpClient.Builder clientBuilder() {
        return new OkHttpClient.Builder();
    }
}
