// Stand-in for the request-queue library's delivery runnable (type 8: hand a response or error to the request).
package tasks;

import delivery.ResponseResult;
import request.NetworkRequest;

public class TaskRunnable implements Runnable {
    public final int type;
    public final NetworkRequest request;
    public final ResponseResult response;
    public final Runnable runnable;
    public final Object extra;

    public TaskRunnable(NetworkRequest request, ResponseResult response, Runnable runnable, int type, Object extra) {
        this.type = type;
        this.request = request;
        this.response = response;
        this.runnable = runnable;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        request.finish("done");
        if (runnable != null) runnable.run();
    }
}
