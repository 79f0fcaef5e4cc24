// Stand-in for Glide's DiskCacheStrategy: whether loaded images are kept for the next load of their url.
package cache;

public class CacheStrategy {
    public static final CacheStrategy IMAGES = new CacheStrategy(true);
    public final boolean keep;

    public CacheStrategy(boolean keep) {
        this.keep = keep;
    }
}
