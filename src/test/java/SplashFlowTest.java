/*
 * Drives SplashActivity under Robolectric against an ApiServer on port 8089 and checks the launch
 * flow: the activity finishes after starting MainActivity and HomeMadoka, leaving the App with a
 * session label and the first sort's token. Each test builds its own activity, and the server
 * field lets the @After hook stop any server a test started, including one started partway
 * through. The helpers poll the main looper until a condition holds, read recorded starts, press a
 * dialog's positive button and drain the looper, and wait for the newest AlertDialog. The
 * error-dialog tests show that the positive button retries the failed request, and that the back
 * key or the "leave" case finishes the splash without starting anything.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import apiserver.ApiServer;
import com.privobex.Find.Markers.uiMadoka.activity.HomeMadoka;
import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;
import com.privobex.Find.Markers.uiMadoka.activity.SplashActivity;
import com.privobex.Find.appexomom.App;
import java.net.URL;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    /**
     * Stays null in tests that run with the port closed, which is why stop() checks before
     * stopping.
     */
    ApiServer server;

    @After
    public void stop() {
        // Frees port 8089 so the next test's ApiServer.start can bind it.
        if (server != null) server.stop();
    }

    /** Runs the main looper until done holds, for at most about ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each round of 400 sleeps 25 ms, which gives the limit; the sleep lets background request
        // threads finish before idle() runs the callbacks they posted to the main looper.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a condition that became true in the last idle still
        // passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    static void assertStarted(Activity a, Class<?> screen) {
        // Each call takes one recorded start from the activity's shadow, so successive calls check
        // successive starts.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void click(AlertDialog dialog) {
        // The positive button's listener runs synchronously, and idle() then runs whatever it
        // posted before the caller's next assertion.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog awaitDialog() throws InterruptedException {
        // The latest AlertDialog is global Robolectric state, so this waits until the splash in
        // the current test has shown one.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    void assertReachesHomeThenGames(SplashActivity a) throws Exception {
        // The splash finishing marks the end of the flow, by which point both starts have been
        // recorded.
        await(a::isFinishing);
        assertStarted(a, MainActivity.class);
        assertStarted(a, HomeMadoka.class);
        App app = (App) a.getApplication();
        // The label must be "session=" followed by lowercase hex digits, for example session=3fa9;
        // the assertion message prints the actual value.
        assertTrue(app.label, app.label.matches("session=[0-9a-f]+"));
        // Fetches the sorts list from the server directly, so app.title must equal exactly the
        // token of its first entry.
        String sorts = new String(new URL("http://127.0.0.1:8089/sorts").openStream().readAllBytes(), "UTF-8");
        assertEquals(new JSONObject(sorts).getJSONArray("sorts").getJSONObject(0).getString("token"), app.title);
    }

    @Test
    public void launchFetchesCookieThenTokenAndOpensHomeThenGames() throws Exception {
        server = ApiServer.start(8089);
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertReachesHomeThenGames(a);
    }

    @Test
    public void withServerDownTheDialogRetriesUntilTheServerIsUp() throws Exception {
        // With no server started, the launch requests fail and the error dialog appears.
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = awaitDialog();
        assertTrue(dialog.isShowing());
        // The splash is ready, yet nothing has been stored or started: the failure leaves label
        // null and launches no activity.
        assertTrue(a.isReady);
        assertNull(((App) a.getApplication()).label);
        assertNull(shadowOf(a).getNextStartedActivity());
        // The server comes up before the click, so the retry triggered by the positive button
        // succeeds.
        server = ApiServer.start(8089);
        click(dialog);
        assertFalse(dialog.isShowing());
        assertReachesHomeThenGames(a);
    }

    @Test
    public void tokenDialogRequestsTheTokenAgain() throws Exception {
        server = ApiServer.start(8089);
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertReachesHomeThenGames(a);
        App app = (App) a.getApplication();
        String token = app.title;
        // Clearing title lets the await below detect that the token was fetched again.
        app.title = null;
        // Shows the dialog for the "token" case; its positive button requests the token again, and
        // the flow starts MainActivity once more.
        SplashActivity.showErrorDialog(a, "token", 2);
        click(awaitDialog());
        await(() -> app.title != null);
        assertEquals(token, app.title);
        assertStarted(a, MainActivity.class);
    }

    @Test
    public void theDialogsWayOutLeavesTheSplash() throws Exception {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = awaitDialog();
        // A back key on the dialog dismisses it and finishes the splash, with no start recorded.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        SplashActivity b = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the second splash's own dialog has replaced the first, so the dialog clicked
        // next is not the dismissed one.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        // The positive button of the "leave" case finishes the splash.
        SplashActivity.showErrorDialog(b, "leave", 0);
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(b.isFinishing());
    }
}
