/*
 * Robolectric tests of the game info screen against a local ApiServer on port 8089. The screen
 * opens with a game passed as JSON in the "game" extra and shows its fields at once. It then
 * fetches media slides from the server. The action button either shows an interstitial or starts
 * loading at once, moving GameInfo.state from 0 through 1 to 2, and afterwards launches the game
 * link. GameInfo.state is static, so start resets it; the server is started before each test and
 * stopped after it.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import apiserver.ApiServer;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privobex.Find.Markers.R;
import com.privobex.Find.Markers.uiMadoka.activity.GameInfo;
import com.privobex.Find.appexomom.App;
import com.privobex.Find.modelexomom.content.SlideData;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoGameTest {
    // The stand-in's data holds this game with one video and two images.
    static final String GAME = "{\"universeId\":1000,\"placeId\":1000001,\"name\":\"Obby Tower Climb\",\"creatorName\":\"BlockWorks\","
            + "\"gameDescription\":\"Play Obby Tower Climb with friends.\",\"totalUpVotes\":42945,\"totalDownVotes\":2521,\"playerCount\":25885}";
    /**
     * Set to null by the test that stops the server early, which is why stop checks it before
     * stopping.
     */
    ApiServer server;

    @Before
    public void start() {
        GameInfo.state = 0;
        server = ApiServer.start(8089);
    }

    @After
    public void stop() {
        // Fill is static, so the AdMob test's setting must not reach later tests.
        MobileAds.fill = false;
        if (server != null) server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 rounds of 25 ms, about 5 seconds, draining the main looper each round so
        // results posted from background work can run. The final assert fails if done never
        // becomes true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static GameInfo open(String game) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameInfo.class).putExtra("game", game);
        return Robolectric.buildActivity(GameInfo.class, intent).setup().get();
    }

    static String text(GameInfo info, int id) {
        return ((android.widget.TextView) info.findViewById(id)).getText().toString();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsFieldsAndSlidesFromMedia() throws Exception {
        GameInfo info = open(GAME);
        assertEquals("Obby Tower Climb", text(info, R.id.name));
        assertTrue(text(info, R.id.creator).contains("BlockWorks"));
        assertTrue(text(info, R.id.votes).contains("42945") && text(info, R.id.votes).contains("2521"));
        assertTrue(text(info, R.id.players).contains("25885"));
        assertEquals("Play Obby Tower Climb with friends.", text(info, R.id.description));
        ViewGroup slides = info.findViewById(R.id.slides);
        // The slides arrive from the server after the screen opens, hence the wait for one video
        // and two image slides.
        waitFor(() -> slides.getChildCount() == 3);
        assertEquals(View.GONE, info.findViewById(R.id.loading).getVisibility());
        SlideData video = (SlideData) info.slides.get(0);
        // The video's image URL is derived from its id. For example, vid1000x0 gives
        // img.youtube.com/vi/vid1000x0/0.jpg.
        assertEquals("vid1000x0", video.getYtId());
        assertEquals("https://img.youtube.com/vi/vid1000x0/0.jpg", video.getImageUrl());
        // Image slides point at the server's /img/Asset path followed by the asset id, here 10001
        // and 10002.
        assertEquals("http://127.0.0.1:8089/img/Asset/10001.png", ((SlideData) info.slides.get(1)).getImageUrl());
        assertEquals("http://127.0.0.1:8089/img/Asset/10002.png", ((SlideData) info.slides.get(2)).getImageUrl());
        // only the video slide has a play icon
        assertEquals(View.GONE, slides.getChildAt(1).findViewById(R.id.playIcon).getVisibility());
        // Tapping the play icon must open the video by its id through the vnd.youtube scheme.
        slides.getChildAt(0).findViewById(R.id.playIcon).performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vnd.youtube:vid1000x0", intent.getDataString());
    }

    @Test
    public void actionButtonAtNoFillLoadsThenPlays() throws Exception {
        GameInfo info = open(GAME);
        View button = info.findViewById(R.id.actionButton);
        button.performClick();
        // no ad to wait for: loading starts at once and hides the button; taps are ignored meanwhile
        assertEquals(1, GameInfo.state);
        assertEquals(View.GONE, button.getVisibility());
        // A second click while the state is 1 must leave it at 1, so one load can't be started
        // twice.
        button.performClick();
        assertEquals(1, GameInfo.state);
        waitFor(() -> GameInfo.state == 2);
        // The button must come back once loading reaches state 2, and the place id 1000001 from
        // the extra must still be held.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(1000001L, info.game.getPlaceId());
        while (started() != null) ;
        button.performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The launch link must end with placeID=1000001 and must not be an http link.
        assertTrue(intent.getDataString().endsWith("://placeID=1000001"));
        assertFalse(intent.getDataString().startsWith("http"));
    }

    @Test
    public void admobInterstitialShowsThenLoadingGoesOn() throws Exception {
        GameInfo info = open(GAME);
        MobileAds.fill = true;
        App app = (App) info.getApplication();
        app.getAdManager().loadAdmobInterstitial(info);
        // The interstitial loads asynchronously. Waiting until the manager holds it makes sure the
        // click below finds an ad to show.
        waitFor(() -> app.getAdManager().admobAppOpenManager.interstitialAd != null);
        InterstitialAd ad = (InterstitialAd) app.getAdManager().admobAppOpenManager.interstitialAd;
        View button = info.findViewById(R.id.actionButton);
        button.performClick();
        // loading waits until the ad is dismissed
        assertTrue(ad.shown);
        assertEquals(0, GameInfo.state);
        assertEquals(View.VISIBLE, button.getVisibility());
        waitFor(() -> GameInfo.state == 2);
        // Once loading has finished, the manager must no longer hold the interstitial it showed.
        assertNull(app.getAdManager().admobAppOpenManager.interstitialAd);
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void apiDownStillShowsTheGameAndLoads() throws Exception {
        // Stopped before the screen opens, so every request the screen makes fails. It is set to
        // null so stop does not stop it a second time.
        server.stop();
        server = null;
        GameInfo info = open(GAME);
        assertEquals("Obby Tower Climb", text(info, R.id.name));
        waitFor(() -> info.findViewById(R.id.loading).getVisibility() == View.GONE);
        // With no media, the loading indicator must still go away, and the slides must stay empty.
        assertEquals(0, ((ViewGroup) info.findViewById(R.id.slides)).getChildCount());
        info.findViewById(R.id.actionButton).performClick();
        waitFor(() -> GameInfo.state == 2);
        // the game from the extra is kept when it can't be asked for again
        assertEquals("Obby Tower Climb", text(info, R.id.name));
        assertEquals(1000001L, info.game.getPlaceId());
    }
}
