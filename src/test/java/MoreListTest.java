/*
 * Robolectric tests of the more-apps screen, which reads its entries from the skin_craft.json
 * asset. With no active network, it must still list every entry with its title, image and view
 * link. An entry without an image must leave the list without an adapter and show a toast that
 * mentions the image. An ApiServer runs on port 8089 during each test.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;

import apiserver.ApiServer;
import app.ui.GameAdapter;
import app.ui.GameViewHolder;
import com.privobex.Find.Markers.R;
import com.privobex.Find.Markers.uiMadoka.activity.ListMoreActivityMadoka;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreListTest {
    ApiServer server;
    /**
     * Static because Robolectric constructs OtherAssets itself, so the only way to hand it an
     * AssetManager is through shared state.
     */
    static AssetManager assets;

    /** The screen, reading its list from other assets. */
    public static class OtherAssets extends ListMoreActivityMadoka {
        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    @Before
    public void offline() {
        Context c = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline, so the screen has to work from its
        // bundled asset.
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        server = ApiServer.start(8089);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void offlineGridShowsEveryEntryWithImageAndLink() throws Exception {
        ListMoreActivityMadoka m = Robolectric.buildActivity(ListMoreActivityMadoka.class).setup().get();
        // The expected entries come from the same asset the screen reads: its More array, which
        // must hold six entries.
        JSONArray more = new JSONObject(new String(m.getAssets().open("skin_craft.json").readAllBytes(), "UTF-8")).getJSONArray("More");
        GameAdapter adapter = (GameAdapter) m.recyclerView.adapter;
        assertEquals(6, more.length());
        assertEquals(more.length(), adapter.getItemCount());
        for (int i = 0; i < more.length(); i++) {
            // Each entry gets a row that is created and bound by hand, so every one of the six is
            // checked whatever the grid lays out.
            GameViewHolder h = (GameViewHolder) adapter.onCreateViewHolder(m.recyclerView, 0);
            adapter.onBindViewHolder(h, i);
            assertEquals(more.getJSONObject(i).getString("title"), h.username.getText().toString());
            // Waits until the entry's image has been decoded into a BitmapDrawable.
            SplashFlowTest.await(() -> h.imageView.getDrawable() instanceof BitmapDrawable);
            h.layout.performClick();
            Intent open = shadowOf(m).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(more.getJSONObject(i).getString("link"), open.getDataString());
        }
        // The back image must finish the screen.
        m.findViewById(R.id.imgback).performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void brokenEntryShowsItsErrorAndSetsNoAdapter() throws Exception {
        // Writes a temporary zip holding only assets/skin_craft.json, with one entry that lacks an
        // image field. It is then loaded into a new AssetManager, which OtherAssets returns.
        File apk = File.createTempFile("more", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(apk))) {
            z.putNextEntry(new ZipEntry("assets/skin_craft.json"));
            z.write("{\"More\":[{\"id\":1,\"title\":\"No image\",\"link\":\"https://example.com\"}]}".getBytes("UTF-8"));
        }
        assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        ListMoreActivityMadoka m = Robolectric.buildActivity(OtherAssets.class).setup().get();
        // The latest toast's text is also the assertion message, so a failure shows which toast
        // appeared.
        assertNull(m.recyclerView.adapter);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("image"));
    }
}
