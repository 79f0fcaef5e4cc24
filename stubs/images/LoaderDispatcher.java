// Stands in for Picasso's Dispatcher: downloads and decodes on the pool, posts the bitmap to the main thread.
package images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.util.Map;

import cache.MemoryCache;
import download.DownloadClient;

public class LoaderDispatcher {
    public final LoaderExecutorService service;
    public final Handler mainHandler;
    public final DownloadClient downloader;
    public final MemoryCache cache;

    public LoaderDispatcher(Context context, LoaderExecutorService service, Handler mainHandler, DownloadClient downloader,
            MemoryCache cache, LoaderStats stats) {
        this.service = service;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
    }

    // A failed load leaves the view as it is.
    public void dispatch(Map<ImageView, String> targets, String key, ImageView target, Runnable callback) {
        // Unlike the library, loads of the same key are not merged, and a failure neither runs a
        // callback nor shows an error image.
        service.execute(() -> {
            Bitmap bitmap;
            try {
                byte[] bytes = downloader.load(key);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception e) {
                return;
            }
            if (bitmap == null) return;
            cache.put(key, bitmap);
            mainHandler.post(() -> {
                if (key.equals(targets.get(target))) {
                    targets.remove(target);
                    target.setImageBitmap(bitmap);
                    if (callback != null) callback.run();
                }
            });
        });
    }
}
