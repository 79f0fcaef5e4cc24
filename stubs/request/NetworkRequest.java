// Stand-in for the request-queue library's base request (a queued HTTP request with its listeners).
package request;

import delivery.RequestError;
import delivery.ResponseResult;
import dispatch.RequestScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NetworkRequest implements Comparable<NetworkRequest> {
    static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public final Object lock = new Object();
    public boolean responseDelivered;
    public RequestScheduler queue;
    public int sequence;
    public boolean shouldCache = true;
    public final int method;
    public final String url;
    public final ResponseResult.ErrorListener errorListener;
    public final List<String> markers = Collections.synchronizedList(new ArrayList<>());

    public NetworkRequest(int method, String url, ResponseResult.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public String getMethodName() {
        return METHODS[method];
    }

    public void addMarker(String tag) {
        markers.add(tag);
    }

    /** Turns the raw answer (statusCode, data, headers) into a ResponseResult holding the parsed value. */
    public abstract ResponseResult parseNetworkResponse(ResponseResult raw);

    public abstract void deliverResponse(Object response);

    public void deliverError(RequestError error) {
        if (errorListener != null) errorListener.onErrorResponse(error);
    }

    /** Marks the request done and takes it off its queue. */
    public void finish(String tag) {
        addMarker(tag);
        if (queue != null) queue.finish(this);
    }

    @Override
    public int compareTo(NetworkRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
