/*
 * Runs the app as one Robolectric test: it starts SplashActivity, keeps a stack of live
 * activities, and after each step prints the top screen's visible text, clickable view ids,
 * showing dialog, latest toast and WebView page. Control goes from run to settle, which drains the
 * looper and launches recorded starts, then to print, which walks the view tree, and repeats for
 * each tap in -Dtaps. The tap method turns each tap into a click, a dialog button, a key, a back
 * press, a search, a scroll or a server start. top() pops finished activities, so a null top means
 * no screen is left. The server starts up front unless -Dapi=off, or later through api:on, and is
 * stopped in the finally block.
 */
package host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.privobex.Find.Markers.uiMadoka.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * The start: runs the app from its launcher activity in Robolectric with the API stand-in up,
 * follows each started activity, prints each screen and takes taps from -Dtaps (comma separated:
 * a view id name, row:N, dialog:N (0 positive, 1 negative), search:TEXT, scroll, back, api:on, key (a key on the dialog));
 * -Dapi=off leaves the API stand-in down, -Dnetwork=off reports no network.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * The newest activity is on top; finished ones are popped only when top() is called.
     */
    private final java.util.ArrayDeque<Activity> stack = new java.util.ArrayDeque<>();
    private ApiServer server;

    @Test
    public void run() throws Exception {
        server = "off".equals(System.getProperty("api")) ? null : ApiServer.start(8089);
        if ("off".equals(System.getProperty("network"))) {
            // A null active network makes the ConnectivityManager report no network to the app.
            shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        try {
            stack.push(Robolectric.buildActivity(SplashActivity.class).setup().get());
            // Prints the splash as built, then again after settling, by which point it may have
            // moved on.
            int screens = print(stack.peek());
            settle();
            screens += print(top());
            String taps = System.getProperty("taps", "");
            // An unset property splits into a single empty string, which the isEmpty check skips;
            // other entries are trimmed.
            for (String tap : taps.split(",")) {
                if (tap.isEmpty()) continue;
                System.out.println("> tap " + tap);
                tap(tap.trim());
                settle();
                screens += print(top());
            }
            assertTrue(screens > 0);
        } finally {
            // Stops whichever server is current, including one started by api:on.
            if (server != null) server.stop();
        }
    }

    private Activity top() {
        while (!stack.isEmpty() && stack.peek().isFinishing()) stack.pop();
        return stack.peek();
    }

    /** Runs the main looper and background work until the screen stops changing, then starts what was launched. */
    private void settle() throws Exception {
        // Each round drains the looper, sleeps 100 ms for background work and drains again; a
        // round that finds starts resets i, so settling ends only after about 30 quiet rounds in a
        // row, roughly three seconds.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric hands back the newest start first: take them oldest first.
            java.util.ArrayList<Intent> started = new java.util.ArrayList<>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.add(0, next);
            if (started.isEmpty()) continue;
            for (Intent next : started) {
                // Starts aimed at the app's own package are built with their intent, set up and
                // pushed in order, so the last one ends up on top; any other start is only logged
                // with its action and data.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    stack.push(Robolectric.buildActivity(type, next).setup().get());
                } else {
                    System.out.println("[intent] " + next.getAction() + " " + next.getData());
                }
            }
            i = 0;
        }
    }

    private int print(Activity a) {
        if (a == null) {
            System.out.println("== (no screen: the app has left)");
            return 0;
        }
        System.out.println("== " + a.getClass().getSimpleName());
        walk(a.getWindow().getDecorView(), "  ");
        // Only the latest dialog is printed, and only while it is showing; the cast requires it to
        // be an AlertDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog] " + shadowOf((AlertDialog) dialog).getMessage());
            walk(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        // Resetting makes each print show only the toasts raised since the previous print.
        ShadowToast.reset();
        return 1;
    }

    private void walk(View v, String indent) {
        // Subtrees that are hidden or gone are skipped entirely.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only views with a positive id are named, and name() gives null for ids without a
        // resource entry.
        String id = v.getId() > 0 ? name(v) : null;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // A text view prints its text, with its id added only when it is clickable, which is
            // the form tap accepts by name.
            System.out.println(indent + "text: " + ((TextView) v).getText() + (id != null && v.hasOnClickListeners() ? "  [" + id + "]" : ""));
        } else if (id != null && v.hasOnClickListeners()) {
            System.out.println(indent + "[" + id + "]");
        }
        if (v instanceof WebView) System.out.println(indent + "page: " + shadowOf((WebView) v).getLastLoadedUrl());
        if (!(v instanceof ViewGroup)) return;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            // Rows are numbered by child index, which is the N that row:N expects.
            if (v instanceof RecyclerView) System.out.println(indent + "row " + i + ":");
            walk(g.getChildAt(i), indent + "  ");
        }
    }

    private static String name(View v) {
        try {
            // getResourceEntryName throws a RuntimeException for ids that have no resource name,
            // and this turns that into null.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void tap(String tap) {
        // Taps act on the current top activity and on the latest dialog, whether or not that
        // dialog is still showing.
        Activity a = top();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // api:on starts the server partway through the run; dialog:N presses the positive button
        // when N ends in 0 and the negative one for any other N.
        if (tap.equals("api:on")) {
            server = ApiServer.start(8089);
        } else if (tap.startsWith("dialog:")) {
            ((AlertDialog) dialog).getButton(tap.endsWith("0") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        } else if (tap.equals("key")) {
            // "key" sends a back key-down to the dialog.
            dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        } else if (tap.equals("back")) {
            a.onBackPressed();
        } else if (tap.startsWith("search:")) {
            SearchView search = find(a.getWindow().getDecorView(), SearchView.class);
            // search:TEXT submits TEXT as a query; a bare "search:" has nothing after its seven
            // characters, so it clears the field instead.
            if (tap.length() > 7) {
                search.setQuery(tap.substring(7), true);
            } else {
                // Clearing: the field takes focus, is emptied, then loses focus.
                search.requestFocus();
                search.setQuery("", false);
                search.clearFocus();
            }
        } else if (tap.equals("scroll")) {
            // Scrolls the first RecyclerView found by 100000 px, a distance large enough to carry
            // a list to its end.
            find(a.getWindow().getDecorView(), RecyclerView.class).scrollBy(0, 100_000);
        } else if (tap.startsWith("row:")) {
            ViewGroup list = find(a.getWindow().getDecorView(), RecyclerView.class);
            // Clicks the first clickable view inside the Nth attached child; N counts children on
            // screen, not adapter positions.
            clickable(list.getChildAt(Integer.parseInt(tap.substring(4)))).performClick();
        } else {
            // Any other tap is taken as an id name in the app's package, and the view with that id
            // is clicked.
            int id = a.getResources().getIdentifier(tap, "id", a.getPackageName());
            a.findViewById(id).performClick();
        }
    }

    private static View clickable(View v) {
        // Depth-first search: returns the view itself if it has a click listener, otherwise the
        // first such descendant in child order, otherwise null.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first search that returns the first view of the given type, counting the root
        // itself.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
