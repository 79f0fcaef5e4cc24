// Stands in for Picasso's Stats: cache hits and misses, downloads and their bytes.
package images;

import cache.MemoryCache;

public class LoaderStats {
    public final MemoryCache cache;
    public int hits, misses, downloads;
    public long bytes;

    public LoaderStats(MemoryCache cache) {
        this.cache = cache;
    }

    public synchronized void count(boolean hit) {
        if (hit) hits++; else misses++;
    }

    public synchronized void downloaded(long size) {
        downloads++;
        bytes += size;
    }
}
