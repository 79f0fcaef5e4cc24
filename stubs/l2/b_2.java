// Stand-in for the networking library's request queue (shrunk name): b() is the queue, a(request)
// runs it on a worker thread, higher priority first, and delivers the answer on the main thread.
package l2;

import android.os.Handler;
import android.os.Looper;

import errors.RequestError;
import h2.f_2;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class b_2 {
    static b_2 queue;
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 0, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(11, (x, y) -> ((Task) y).request.e - ((Task) x).request.e), r -> {
                Thread thread = new Thread(r, "request");
                thread.setDaemon(true);
                return thread;
            });

    public static synchronized b_2 b() {
        if (queue == null) queue = new b_2();
        return queue;
    }

    public void a(f_2 request) {
        executor.execute(new Task(request));
    }

    static final class Task implements Runnable {
        final f_2 request;

        Task(f_2 request) {
            this.request = request;
        }

        @Override
        public void run() {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                String body = request.execute();
                main.post(() -> request.r.onResponse(body));
            } catch (RequestError error) {
                main.post(() -> request.r.onError(error));
            }
        }
    }
}
