// Stand-in for the networking library's request queue: getInstance() is the queue, add(request)
// runs it on a worker thread, higher priority first, and delivers the answer on the main thread.
package requests;

import android.os.Handler;
import android.os.Looper;

import errors.RequestError;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestQueue {
    static RequestQueue queue;
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 0, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(11, (x, y) -> ((Task) y).request.priority - ((Task) x).request.priority), r -> {
                Thread thread = new Thread(r, "request");
                thread.setDaemon(true);
                return thread;
            });

    public static synchronized RequestQueue getInstance() {
        if (queue == null) queue = new RequestQueue();
        return queue;
    }

    public void add(ApiRequest request) {
        executor.execute(new Task(request));
    }

    static final class Task implements Runnable {
        final ApiRequest request;

        Task(ApiRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                String body = request.execute();
                main.post(() -> request.listener.onResponse(body));
            } catch (RequestError error) {
                main.post(() -> request.listener.onError(error));
            }
        }
    }
}
