/*
 * Runs the more-list screen under Robolectric with a connected Wi-Fi network set up before the
 * activity is built. In one test the screen's own request ends in a toast naming the RequestError
 * class, and no grid is shown. In the other, a loopback HTTP server serves a two-item JSON body
 * through a request the test places on the screen's own queue. That request fills the grid, closes
 * the progress dialog and then leaves the queue's current set.
 */
package net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.ads.TaskHandler;
import app.ui.MoreItem;
import callbacks.RequestErrorListener;
import com.privobex.Find.Markers.uiMadoka.activity.ListMoreActivityMadoka;
import com.sun.net.httpserver.HttpServer;
import delivery.RequestError;
import dispatch.RequestScheduler;
import http.TextRequest;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The "more" list's online path: the request queue, its workers, the delivery and the app's listeners. */
@RunWith(RobolectricTestRunner.class)
public class NetMoreOnlineTest {

    /**
     * Polls up to 200 times with 50 ms sleeps, about ten seconds in all. Idling the main looper
     * after each sleep runs what worker threads have posted there, so results delivered to the UI
     * thread arrive while the test waits. The final assert fails the test if the condition never
     * held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static ListMoreActivityMadoka online() {
        // The network state has to be set before the activity is built, since setup() runs create,
        // start and resume in one go.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return Robolectric.buildActivity(ListMoreActivityMadoka.class).setup().get();
    }

    @Test
    public void driveRequestFailsAndTheErrorIsShown() throws Exception {
        ListMoreActivityMadoka activity = online();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is already up after setup, so the load begins during the lifecycle calls.
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is also the assertion message, so a failure prints what was actually
        // shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("delivery.RequestError"));
        assertNull(activity.adapter);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void queueDeliversABodyThatFillsTheGrid() throws Exception {
        byte[] body = ("{\"More\":[{\"id\":1,\"title\":\"Skin One\",\"image\":\"http://127.0.0.1/1.png\",\"link\":\"https://example.com/1\"},"
                + "{\"id\":2,\"title\":\"Skin Two\",\"image\":\"http://127.0.0.1/2.png\",\"link\":\"https://example.com/2\"}]}")
                .getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back from getAddress() below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/more.json", ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            ListMoreActivityMadoka activity = online();
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            // The screen's own queue and workers, fed a request to loopback instead of the Drive address.
            RequestScheduler queue = activity.requestQueue;
            TextRequest request = new TextRequest(0, "http://127.0.0.1:" + server.getAddress().getPort() + "/more.json",
                    new TaskHandler(activity, dialog, 7, null), new RequestErrorListener(activity, 20));
            request.queue = queue;
            // Locked while adding because the request is removed from this set elsewhere once
            // finished, as the wait at the end shows.
            synchronized (queue.currentRequests) {
                queue.currentRequests.add(request);
            }
            // The sequence is set before the request enters cacheQueue, since once it is there a
            // worker may take it at any time.
            request.sequence = queue.sequenceGenerator.incrementAndGet();
            queue.cacheQueue.add(request);

            await(() -> activity.adapter != null);
            assertEquals(2, activity.adapter.getItemCount());
            MoreItem second = (MoreItem) activity.items.get(1);
            assertEquals(2, second.id);
            assertEquals("Skin Two", second.title);
            assertEquals("https://example.com/2", second.link);
            assertFalse(dialog.isShowing());
            // Leaving currentRequests happens apart from filling the grid, so it gets its own
            // wait.
            await(() -> queue.currentRequests.isEmpty());
        } finally {
            // Stopped in finally with no delay, so the server closes even when an assertion fails.
            server.stop(0);
        }
    }
}
