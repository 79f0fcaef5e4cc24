// Stands in for Picasso (the image loader): the shared instance the requests go through.
package images;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

import cache.MemoryCache;

public class ImageLoader {
    public static volatile ImageLoader singleton;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public final LoaderDispatcher dispatcher;
    public final MemoryCache cache;
    public final ImageTransformer transformer;
    // The URL each view waits for (main thread only), so a reused view takes only its last request.
    public final Map<ImageView, String> targets = new WeakHashMap<>();

    public ImageLoader(Context context, LoaderDispatcher dispatcher, MemoryCache cache, Object listener, ImageTransformer transformer,
            Object handlers, LoaderStats stats, Object config, boolean indicators, boolean logging) {
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.transformer = transformer;
    }
}
