package androidx.appcompat.widget;

import android.content.Context;

import http.FileCache;

import java.io.File;

/**
 * Supplies the request cache's directory, made lazily under the app's cache dir.
 */
public final class z_2 implements FileCache.DirSupplier {
    public final Context context;

    public z_2(Context context) {
        this.context = context;
    }

    @Override
    public File get() {
        return new File(context.getCacheDir(), "requests");
    }
}
