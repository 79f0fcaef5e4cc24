package app.resource;

import android.content.Context;

import http.FileCache;

import java.io.File;

/**
 * Supplies the request cache's directory, made lazily under the app's cache dir.
 */
public final class RequestCacheDir implements FileCache.DirSupplier {
    public final Context context;

    public RequestCacheDir(Context context) {
        this.context = context;
    }

    @Override
    public File get() {
        return new File(context.getCacheDir(), "requests");
    }
}
