/*
 * Robolectric tests of the game list screen against a local ApiServer. start reads the first sort
 * token from /sorts into App.title, as TokenRequest does. Each test then compares what
 * MainActivity shows with what the server answers for the same path, covering the first page,
 * paging by 10 rows on scroll, search, failing requests and opening a game. names fetches the
 * expected rows straight from the server, and await drains the main looper while the screen's
 * requests finish.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.Gson;
import com.privobex.Find.Markers.R;
import com.privobex.Find.Markers.uiMadoka.activity.GameInfo;
import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;
import com.privobex.Find.appexomom.App;
import com.privobex.Find.modelexomom.content.Game;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListGamesTest {
    static final String API = "http://127.0.0.1:8089";
    ApiServer server;
    App app;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(8089);
        app = (App) RuntimeEnvironment.getApplication();
        // MainActivity sends this token as sortToken, and the tests build their expected paths
        // from the same value.
        app.title = new JSONObject(get("/sorts")).getJSONArray("sorts").getJSONObject(0).getString("token");
    }

    @After
    public void stop() {
        server.stop();
    }

    static String get(String path) throws Exception {
        // Reads the whole answer straight from the server rather than through the app, so it
        // serves as the expected value.
        return new String(new URL(API + path).openStream().readAllBytes(), "UTF-8");
    }

    /** The names of the games the server answers for path. */
    static List<String> names(String path) throws Exception {
        JSONArray games = new JSONObject(get(path)).getJSONArray("games");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < games.length(); i++) names.add(games.getJSONObject(i).getString("name"));
        return names;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of 25 ms, about 10 seconds, before the assertion fails with "timed
        // out".
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static MainActivity loaded() throws InterruptedException {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // isLoading turning false means the first page request has finished.
        await(() -> !a.isLoading);
        return a;
    }

    static RecyclerView list(MainActivity a) {
        return (RecyclerView) a.binding.e;
    }

    static List<String> rows(MainActivity a) {
        RecyclerView list = list(a);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so this reflects the rows laid out, not every adapter
        // item.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return rows;
    }

    @Test
    public void firstPageShowsTitlesIconsAndPostersThroughGlideModuleClient() throws Exception {
        MainActivity a = loaded();
        assertEquals(names("/games?sortToken=" + app.title + "&startRows=0&maxRows=10"), rows(a));
        Game first = (Game) a.adapter.items.get(0);
        // Icons are built from the universe id under /img/GameIcon. For example, universe id 5
        // gives API + "/img/GameIcon/5.png".
        assertEquals(API + "/img/GameIcon/" + first.getUniverseId() + ".png", first.getIcon());
        assertTrue(a.hasMore);

        ImageView poster = list(a).getChildAt(0).findViewById(R.id.poster);
        await(() -> poster.getDrawable() instanceof BitmapDrawable);
        // Takes Glide's GlideUrl loader from its registry to check the client it uses: a 30 second
        // connect timeout, as HttpClientProvider sets, shows up as 30_000 ms.
        OkHttpUrlLoader.Factory loader = (OkHttpUrlLoader.Factory) Glide.get(a).registry.factory(GlideUrl.class, InputStream.class);
        assertEquals(30_000, loader.client.connectTimeoutMillis());
    }

    @Test
    public void scrollingToTheEndLoadsOnePageAtATimeUntilNoMoreRowsAndTheTopControlScrollsBack() throws Exception {
        MainActivity a = loaded();
        RecyclerView list = list(a);
        List<String> all = new ArrayList<>();
        // Collects every page the server has, 10 rows at a time, and stops at the first short
        // page. For example, 23 games give pages of 10, 10 and 3.
        for (int start = 0; ; start += 10) {
            List<String> page = names("/games?sortToken=" + app.title + "&startRows=" + start + "&maxRows=10");
            all.addAll(page);
            if (page.size() < 10) break;
        }
        while (a.hasMore) {
            int before = a.adapter.items.size();
            // A large scroll reaches the end and must start a load. Scrolling back one pixel and
            // to the end again while that load runs must not start a second one.
            list.scrollBy(0, 100_000);
            assertTrue(a.isLoading);
            list.scrollBy(0, -1);
            list.scrollBy(0, 100_000);
            await(() -> !a.isLoading);
            // Each round adds one page. For example, with 23 games in all, 20 rows become min(30,
            // 23) = 23.
            assertEquals(Math.min(before + 10, all.size()), a.adapter.items.size());
        }
        assertEquals(all, rows(a));
        // Once hasMore is false, reaching the end again must start no load.
        list.scrollBy(0, -1);
        list.scrollBy(0, 100_000);
        assertFalse(a.isLoading);

        // The list must really be scrolled down before the top control is tapped, or the check for
        // 0 would prove nothing.
        assertTrue(list.getScrollY() > 0);
        a.findViewById(R.id.scrollTop).performClick();
        assertEquals(0, list.getScrollY());
    }

    @Test
    public void searchShowsOnlyMatchesFocusRestoresItAndClearingReloadsTheList() throws Exception {
        MainActivity a = loaded();
        List<String> first = rows(a);
        SearchView search = a.searchView;
        // setQuery with submit true runs the search. The rows must equal the first page of /search
        // for the keyword, and there must be more than one match but fewer than on the full first
        // page.
        search.setQuery("tycoon", true);
        await(() -> !a.isLoading);
        List<String> found = names("/search?keyword=tycoon&startRows=0&maxRows=10");
        assertTrue(found.size() > 1 && found.size() < first.size());
        assertEquals(found, rows(a));
        for (String name : rows(a)) assertTrue(name, name.toLowerCase().contains("tycoon"));

        // Leaving the search box empty and focusing it again must bring back the last query.
        list(a).requestFocus();
        search.setText("");
        search.requestFocus();
        assertEquals("tycoon", search.getQuery().toString());

        // Clearing the box and moving focus away must drop searchQuery and reload the unfiltered
        // list, which must equal the first page seen before.
        search.setText("");
        list(a).requestFocus();
        assertNull(a.searchQuery);
        await(() -> !a.isLoading);
        assertEquals(first, rows(a));
    }

    @Test
    public void failedRequests() throws Exception {
        // With the poster URL pointed at /no-batch, the rows and hasMore must still match a normal
        // first load.
        app.getConfig().getApi().setUrlPoster(API + "/no-batch");
        MainActivity a = loaded();
        assertEquals(names("/games?sortToken=" + app.title + "&startRows=0&maxRows=10"), rows(a));
        assertTrue(a.hasMore);

        // An unknown sort token must leave the list empty and hasMore false after the reload.
        app.title = "unknown";
        a.loadGames();
        await(() -> !a.isLoading);
        assertEquals(0, list(a).getChildCount());
        assertFalse(a.hasMore);
    }

    @Test
    public void tappingACardOpensGameInfoWithThatGame() throws Exception {
        MainActivity a = loaded();
        list(a).getChildAt(2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GameInfo.class.getName(), next.getComponent().getClassName());
        // The extra carries the game as JSON, parsed back with Gson and compared with the third
        // adapter item.
        Game game = new Gson().fromJson(next.getStringExtra("game"), Game.class);
        Game shown = (Game) a.adapter.items.get(2);
        assertEquals(shown.getName(), game.getName());
        assertEquals(shown.getUniverseId(), game.getUniverseId());
        assertEquals(shown.getIcon(), game.getIcon());
    }
}
