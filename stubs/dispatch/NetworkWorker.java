// Stand-in for the request-queue library's network dispatcher thread.
package dispatch;

import compat.content.ContentDelegate;
import delivery.RequestError;
import delivery.ResponseResult;
import http.FileCache;
import request.NetworkRequest;

import java.util.concurrent.BlockingQueue;

public class NetworkWorker extends Thread {
    public volatile boolean quit;
    public final BlockingQueue<NetworkRequest> queue;
    public final ContentDelegate network;
    public final FileCache cache;
    public final ContentDelegate delivery;

    public NetworkWorker(BlockingQueue<NetworkRequest> queue, ContentDelegate network, FileCache cache, ContentDelegate delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            NetworkRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (quit) return;
                continue;
            }
            request.addMarker("network-queue-take");
            try {
                ResponseResult raw = network.performRequest(request);
                request.addMarker("network-http-complete");
                ResponseResult response = request.parseNetworkResponse(raw);
                // Unlike the library, canceled requests still run, and the raw answer, not a
                // parsed cache entry, goes to the cache whenever shouldCache is set.
                if (request.shouldCache) cache.put(request.url, raw);
                delivery.postResponse(request, response, null);
            } catch (RequestError e) {
                delivery.postError(request, e);
            } catch (RuntimeException e) {
                delivery.postError(request, new RequestError(e.toString(), e, 0));
            }
        }
    }
}
