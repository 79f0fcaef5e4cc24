package net;

import static org.junit.Assert.*;

import apiserver.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The API stand-in's rules that the splash, the games list and the details rest on. */
@RunWith(RobolectricTestRunner.class)
public class NetApiServerTest {
    static final String BASE = "http://127.0.0.1:8089";

    @BeforeClass
    public static void up() {
        assertSame(ApiServer.start(8089), ApiServer.start(8089));
    }

    static HttpURLConnection call(String path, String post) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
        if (post != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(post.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    static JsonObject json(String path, String post) throws Exception {
        try (InputStream in = call(path, post).getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void pagesFollowTheSortUntilNoMoreRows() throws Exception {
        String token = json("/sorts", null).getAsJsonArray("sorts").get(0).getAsJsonObject().get("token").getAsString();
        int rows = 0;
        long lastPlayers = Long.MAX_VALUE;
        boolean more = true;
        for (int start = 0; more; start += 10) {
            JsonObject page = json("/games?sortToken=" + token + "&startRows=" + start + "&maxRows=10", null);
            for (JsonElement g : page.getAsJsonArray("games")) {
                long players = g.getAsJsonObject().get("playerCount").getAsLong();
                assertTrue(players <= lastPlayers);
                lastPlayers = players;
                rows++;
            }
            more = page.get("hasMoreRows").getAsBoolean();
            assertEquals(more ? 10 : rows - start, page.getAsJsonArray("games").size());
        }
        assertTrue(rows > 20);
        assertEquals(400, call("/games?sortToken=nope&startRows=0&maxRows=10", null).getResponseCode());
    }

    @Test
    public void searchAndBatchAnswerOnlyWhatMatches() throws Exception {
        JsonArray found = json("/search?keyword=TyCoOn&startRows=0&maxRows=10", null).getAsJsonArray("games");
        assertTrue(found.size() > 1);
        for (JsonElement g : found) {
            assertTrue(g.getAsJsonObject().get("name").getAsString().toLowerCase().contains("tycoon"));
        }
        assertEquals(0, json("/search?keyword=no%20such%20game", null).getAsJsonArray("games").size());

        long universeId = found.get(0).getAsJsonObject().get("universeId").getAsLong();
        JsonArray data = json("/batch", "[{\"targetId\":" + universeId + ",\"type\":\"GameIcon\"},"
                + "{\"targetId\":424242,\"type\":\"GameIcon\"},{\"targetId\":" + universeId + ",\"type\":\"Asset\"}]").getAsJsonArray("data");
        assertEquals(1, data.size());
        HttpURLConnection image = call(new URL(data.get(0).getAsJsonObject().get("imageUrl").getAsString()).getPath(), null);
        assertEquals("image/png", image.getContentType());
        assertEquals('P', image.getInputStream().readAllBytes()[1]);
    }
}
