// Stands in for Picasso's RequestCreator: one image load into one view.
package images;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;

    public ImageRequest(ImageLoader loader, Uri uri, int resourceId) {
        this.loader = loader;
        this.uri = uri;
    }

    // Without a source nothing loads; a cached bitmap is set at once, else it is fetched off the main thread.
    public void into(ImageView target, Runnable callback) {
        ImageRequest request = loader.transformer.transformRequest(this);
        if (request.uri == null) {
            loader.targets.remove(target);
            return;
        }
        String key = request.uri.toString();
        Bitmap cached = loader.cache.get(key);
        if (cached != null) {
            loader.targets.remove(target);
            target.setImageBitmap(cached);
            if (callback != null) callback.run();
            return;
        }
        loader.targets.put(target, key);
        loader.dispatcher.dispatch(loader.targets, key, target, callback);
    }
}
