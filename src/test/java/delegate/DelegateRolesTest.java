/*
 * Checks several unrelated roles of ContentDelegate, each chosen by its constructor arguments. The
 * roles are a migration map searched for paths between schema versions, a spring animation driven
 * frame by frame, CoordinatorLayout inset handling, content info and commitContent, and a group of
 * factories, a buffer wrapper, an asynchronous Handler, an insets builder and a text view helper.
 * Each test builds its own objects on the shared Activity and asserts the results directly, so no
 * test depends on another.
 */
package delegate;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.graphics.Insets;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import compat.content.PartHolder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import animation.*;
import compat.content.ContentDelegate;
import java.nio.ByteBuffer;
import java.util.*;
import migration.SchemaMigration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import transport.*;
import viewcompat.*;

/** ContentDelegate's roles, each through the first commit's code. */
@RunWith(RobolectricTestRunner.class)
public class DelegateRolesTest {
    /**
     * A set-up Activity gives the views a real context and window.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void migrationPaths() throws Exception {
        ContentDelegate map = new ContentDelegate(18);
        SchemaMigration m13 = new SchemaMigration(1, 3), m34 = new SchemaMigration(3, 4), m21 = new SchemaMigration(2, 1);
        // Registers the steps 1→2, 1→3, 2→4, 3→4 and 2→1.
        for (SchemaMigration m : List.of(new SchemaMigration(1, 2), m13, new SchemaMigration(2, 4), m34, m21)) map.addMigration(m);
        // Going up from 1 to 4, each step takes the largest end that does not pass the target: 1→3
        // is preferred over 1→2, then 3→4, giving [m13, m34] and leaving 2→4 unused.
        assertEquals(List.of(m13, m34), map.collectMigrations(new ArrayList(), true, 1, 4));
        // Going down (flag false) from 2 to 1 uses the single 2→1 step.
        assertEquals(List.of(m21), map.collectMigrations(new ArrayList(), false, 2, 1));
        // No migration starts at 4, so no path exists and the result is null.
        assertNull(map.collectMigrations(new ArrayList(), false, 4, 1));
    }

    @Test
    public void springFrameMovesTowardTargetAndEndsSettled() {
        View view = new View(activity);
        FrameAnimationHandler handler = new FrameAnimationHandler();
        SpringAnimator anim = new SpringAnimator(handler, view, View.TRANSLATION_X, new Spring(100));
        // Two frame advances 32 ms apart move the view partway toward the spring's final position
        // of 100, with velocity still positive.
        anim.start();
        handler.dispatcher.advanceAnimations();
        SystemClock.sleep(32);
        handler.dispatcher.advanceAnimations();
        assertTrue(view.getTranslationX() > 0 && view.getTranslationX() < 100 && anim.velocity > 0);
        // Draining the looper runs the remaining frames until the view rests at exactly 100, after
        // which the animator stops and has removed its callback from the handler.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100f, view.getTranslationX(), 0f);
        assertTrue(!anim.running && handler.callbacks.isEmpty());
    }

    @Test
    public void coordinatorInsetsSkipEqualOnes() {
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        View child = new View(activity);
        child.setFitsSystemWindows(true);
        layout.addView(child);
        // Insets with a 24 px top system-window inset.
        WindowInsets top = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        // With a fitsSystemWindows child, the layout keeps the insets, turns on its status bar
        // background and clears willNotDraw so that it draws.
        layout.dispatchApplyWindowInsets(top);
        assertEquals(new InsetsValue(top), layout.lastInsets);
        assertTrue(layout.drawStatusBarBackground && !layout.willNotDraw());
        // After a layout pass, an equal copy of the same insets matches lastInsets, so no new
        // layout is requested.
        layout.layout(0, 0, 9, 9);
        layout.dispatchApplyWindowInsets(new WindowInsets(top));
        assertFalse(layout.isLayoutRequested());
        // Empty insets differ: the status bar background is dropped, drawing is skipped again and
        // a layout is requested.
        layout.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        assertTrue(!layout.drawStatusBarBackground && layout.willNotDraw() && layout.isLayoutRequested());
    }

    @Test
    public void contentInfoAndCommitContent() {
        // The built object's impl reports the source that was passed in, 1.
        ContentDelegate info = (ContentDelegate) new ContentDelegate(ClipData.newPlainText("l", "hi"), 1, 9).build().impl;
        assertEquals(1, info.getSource2());

        Uri content = Uri.parse("content://x/1"), link = Uri.parse("https://x/1");
        ContentDelegate input = new ContentDelegate(content, new ClipDescription("i", new String[]{"image/png"}), link, 15);
        View view = new View(activity);
        ContentDelegate target = new ContentDelegate(view, 20);
        // With no receive-content listener on the view, commitContent reports false.
        assertFalse(target.commitContent(input, 0, null));
        ContentInfo[] got = {null};
        // The assignment yields p, which is non-null, so the listener records the payload and
        // returns null, meaning it consumed all of it.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, p) -> (got[0] = p) == null ? p : null);
        Bundle opts = new Bundle();
        // With the read-URI permission flag, the commit reaches the listener as a ContentInfo
        // holding the content URI as its clip, the link URI, and the input content info under the
        // androidx extra key, while the caller's opts bundle stays empty.
        assertTrue(target.commitContent(input, InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, opts));
        ContentInfo payload = got[0];
        assertEquals(content, payload.getClip().getItemAt(0).getUri());
        assertEquals(link, payload.getLinkUri());
        assertNotNull(payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertTrue(opts.isEmpty());
    }

    @Test
    public void factoriesConverterHandlerInsetsBuilderAndTextHelper() throws Exception {
        clock.TimeProvider clock = new clock.TimeProvider() {};
        // create() builds each component around the clock taken from the holder it was given, a
        // DependencyPair or a PartHolder; a third role returns a digest holder using SHA-256.
        assertSame(clock, ((TransportComponent) new ContentDelegate(new holder.DependencyPair(null, clock), 25).create()).clock);
        assertSame(clock, ((TransportUploader) new ContentDelegate(new PartHolder(null, null, null, null, null, null, clock), 26).create()).clock);
        assertEquals("SHA-256", ((hash.DigestHolder) new ContentDelegate(this, 27).create()).digest.getAlgorithm());
        byte[] bytes = {1, 2};
        // wrapBuffer wraps the array without copying it, so the buffer's backing array is the same
        // object.
        assertSame(bytes, ((ByteBuffer) new ContentDelegate(this, 24).wrapBuffer(bytes)).array());

        // This role's delegate is a Handler on the main looper whose messages are marked
        // asynchronous when sent.
        Handler handler = (Handler) new ContentDelegate(21).delegate;
        Message message = Message.obtain(handler, () -> {});
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous() && handler.getLooper() == Looper.getMainLooper());

        ContentDelegate insets = new ContentDelegate(12);
        // This role builds insets through InsetsBuilder30, and with nothing set they equal empty
        // WindowInsets.
        assertTrue(insets.delegate instanceof InsetsBuilder30);
        assertEquals(new InsetsValue(new WindowInsets.Builder().build()), insets.getInsets());

        TextView text = new TextView(activity);
        // The boolean chooses between the enabled text helper and the other one; a null TextView
        // throws NullPointerException.
        assertTrue(new ContentDelegate(text, true).delegate instanceof emoji.TextViewHelperEnabled);
        assertFalse(new ContentDelegate(text, false).delegate instanceof emoji.TextViewHelperEnabled);
        assertThrows(NullPointerException.class, () -> new ContentDelegate((TextView) null, true));
    }
}
