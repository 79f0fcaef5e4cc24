// Stand-in for the request-queue library's request queue (cache and network queues, workers, delivery).
package dispatch;

import android.os.Handler;
import android.os.Looper;

import compat.content.ContentDelegate;
import http.FileCache;
import request.NetworkRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

public class RequestScheduler {
    /** Events: 0 queued, 5 finished. */
    public final List<BiConsumer<NetworkRequest, Integer>> eventListeners = new ArrayList<>();
    public final Set<NetworkRequest> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final PriorityBlockingQueue<NetworkRequest> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<NetworkRequest> networkQueue = new PriorityBlockingQueue<>();
    public final FileCache cache;
    public final ContentDelegate network;
    public final ContentDelegate delivery;
    /**
     * These slots stay null and cacheWorker stays unset, since nothing here starts workers, where
     * the library's start() makes and runs them.
     */
    public final NetworkWorker[] networkWorkers = new NetworkWorker[4];
    public CacheWorker cacheWorker;

    public RequestScheduler(FileCache cache, ContentDelegate network) {
        this.cache = cache;
        this.network = network;
        this.delivery = new ContentDelegate(new Handler(Looper.getMainLooper()));
    }

    public void notifyRequestEvent(NetworkRequest request, int event) {
        synchronized (eventListeners) {
            for (BiConsumer<NetworkRequest, Integer> listener : eventListeners) listener.accept(request, event);
        }
    }

    /**
     * Unlike the library, no finished-request listeners are called here; only the finished event
     * goes out.
     */
    public void finish(NetworkRequest request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
        notifyRequestEvent(request, 5);
    }
}
