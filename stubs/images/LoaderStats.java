// Stands in for Picasso's Stats; nothing reads its counts here.
package images;

import cache.MemoryCache;

public class LoaderStats {
    public LoaderStats(MemoryCache cache) {
    }
}
