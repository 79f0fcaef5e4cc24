/*
 * Robolectric tests of the home screen and its static pages. Each home button must have text and
 * must start the expected screen or market link. The write storage permission must be requested
 * only while it is not granted, and replaced by a toast when a rationale is due. The about and
 * privacy screens must load their bundled HTML assets.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;

import com.privobex.Find.Markers.R;
import com.privobex.Find.Markers.uiMadoka.activity.AboutMadoka;
import com.privobex.Find.Markers.uiMadoka.activity.HomeMadoka;
import com.privobex.Find.Markers.uiMadoka.activity.ListMoreActivityMadoka;
import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;
import com.privobex.Find.Markers.uiMadoka.activity.PrivacyMadoka;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    static HomeMadoka home() {
        return Robolectric.buildActivity(HomeMadoka.class).setup().get();
    }

    static Intent tap(Activity a, int id) {
        Button b = a.findViewById(id);
        // An empty label fails here before the click, so an unlabeled button can't pass on its
        // listener alone.
        assertTrue(b.getText().length() > 0);
        b.performClick();
        // getNextStartedActivity removes the oldest unread started intent, so each tap reads the
        // intent from its own click.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void everyButtonOpensItsScreenOrIntent() {
        HomeMadoka h = home();
        assertEquals(MainActivity.class.getName(), tap(h, R.id.buttoninstall).getComponent().getClassName());
        assertEquals(AboutMadoka.class.getName(), tap(h, R.id.buttonabout).getComponent().getClassName());
        Intent rate = tap(h, R.id.buttonrate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.privobex.Find.Markers", rate.getDataString());
        assertEquals(PrivacyMadoka.class.getName(), tap(h, R.id.buttonprivacy).getComponent().getClassName());
        assertEquals(ListMoreActivityMadoka.class.getName(), tap(h, R.id.buttonmore).getComponent().getClassName());
    }

    @Test
    public void storagePermissionIsAskedOnlyWhileNotGranted() {
        // A fresh home screen must request only the write permission. Once the application grants
        // it, a second home screen must request nothing.
        assertArrayEquals(new String[] {WRITE}, shadowOf(home()).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        assertNull(shadowOf(home()).getLastRequestedPermission());
    }

    @Test
    public void rationaleShowsTheToastInsteadOfAsking() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        // No request may be recorded when the rationale flag is set, and the latest toast must
        // carry the permission message.
        assertNull(shadowOf(home()).getLastRequestedPermission());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Write External Storage permission"));
    }

    @Test
    public void aboutAndPrivacyLoadTheirPages() throws Exception {
        for (Activity a : new Activity[] {Robolectric.buildActivity(AboutMadoka.class).setup().get(),
                Robolectric.buildActivity(PrivacyMadoka.class).setup().get()}) {
            String page = a instanceof AboutMadoka ? "About.html" : "PrivacyPolicy.html";
            // Checks the URL handed to the WebView, and also opens the asset itself and looks for
            // an h1. A renamed or emptied page therefore fails as well.
            assertEquals("file:///android_asset/" + page, shadowOf((WebView) a.findViewById(R.id.webView1)).getLastLoadedUrl());
            assertTrue(new String(a.getAssets().open(page).readAllBytes(), "UTF-8").contains("<h1>"));
        }
    }
}
