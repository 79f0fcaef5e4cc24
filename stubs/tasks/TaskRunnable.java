// Stand-in for the request-queue library's delivery runnable (type 8: hand a response or error to the request).
package tasks;

import delivery.ResponseResult;
import request.NetworkRequest;

public class TaskRunnable implements Runnable {
    public final NetworkRequest request;
    public final ResponseResult response;
    public final Runnable runnable;

    public TaskRunnable(NetworkRequest request, ResponseResult response, Runnable runnable, int type, Object extra) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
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
