// Stand-in for the app's generated GlideRequest: loads a url into an ImageView through the loader
// the Registry holds for GlideUrl, off the main thread; placeholder first, error drawable on failure.
package core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import cache.CacheStrategy;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageRequest {
    static final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "image");
        thread.setDaemon(true);
        return thread;
    });
    // Images kept by url for a strategy that keeps them, the least recently used dropped past 100.
    static final Map<String, Bitmap> kept = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
        protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
            return size() > 100;
        }
    });
    public final GlideRequests requests;
    public String url;
    public CacheStrategy strategy;
    public Drawable placeholder, error;

    public ImageRequest(GlideRequests requests) {
        this.requests = requests;
    }

    public ImageRequest load(String url) {
        this.url = url;
        return this;
    }

    public ImageRequest cacheStrategy(CacheStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public ImageRequest placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageRequest error(Drawable error) {
        this.error = error;
        return this;
    }

    public void into(ImageView view) {
        Bitmap image = kept.get(url);
        if (image != null) {
            view.setImageBitmap(image);
            return;
        }
        view.setImageDrawable(placeholder);
        OkHttpUrlLoader.Factory factory = (OkHttpUrlLoader.Factory) requests.glide.registry.factory(GlideUrl.class, InputStream.class);
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Bitmap loaded = fetch(factory, url);
            if (loaded != null && strategy != null && strategy.keep) kept.put(url, loaded);
            main.post(() -> {
                // Like Glide, nothing is delivered to a destroyed activity.
                if (requests.activity.isDestroyed()) return;
                if (loaded != null) view.setImageBitmap(loaded);
                else view.setImageDrawable(error);
            });
        });
    }

    // The decoded image at url, or null when it can't be had.
    static Bitmap fetch(OkHttpUrlLoader.Factory factory, String url) {
        try (InputStream in = factory.build().load(new GlideUrl(url))) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
