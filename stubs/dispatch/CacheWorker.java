// Stand-in for the request-queue library's cache dispatcher thread.
package dispatch;

import compat.content.ContentDelegate;
import delivery.ResponseResult;
import http.FileCache;
import request.NetworkRequest;

import java.util.concurrent.BlockingQueue;

public class CacheWorker extends Thread {
    public volatile boolean quit;
    public final BlockingQueue<NetworkRequest> cacheQueue, networkQueue;
    public final FileCache cache;
    public final ContentDelegate delivery;

    public CacheWorker(BlockingQueue<NetworkRequest> cacheQueue, BlockingQueue<NetworkRequest> networkQueue, FileCache cache, ContentDelegate delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    /** A fresh cached answer is delivered from the cache; a miss or an expired one goes on to the network. */
    @Override
    public void run() {
        cache.initialize();
        while (true) {
            NetworkRequest request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) return;
                continue;
            }
            request.addMarker("cache-queue-take");
            // Unlike the library's dispatcher, canceled requests are not skipped and no entry is
            // refreshed in the background, so a hit is delivered and never also fetched.
            ResponseResult raw = cache.get(request.url);
            if (raw == null) {
                request.addMarker("cache-miss");
                networkQueue.add(request);
                continue;
            }
            request.addMarker("cache-hit");
            delivery.postResponse(request, request.parseNetworkResponse(raw), null);
        }
    }
}
