// Stands in for AndroidX AnimationHandler: the running animations, stepped once a frame by its dispatcher.
package animation;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;

import compat.content.ContentDelegate;

public class FrameAnimationHandler {
    public final ArrayList callbacks = new ArrayList();
    public final HashMap delayedStartTimes = new HashMap();
    public final ContentDelegate dispatcher = new ContentDelegate(this, 19);
    public FrameCallbackProvider provider;
    public long currentFrameTime;
    public boolean listDirty;

    public void addCallback(FrameCallback callback, long delay) {
        if (callbacks.isEmpty()) {
            if (provider == null) provider = new FrameCallbackProvider(dispatcher);
            provider.postFrameCallback();
        }
        if (!callbacks.contains(callback)) callbacks.add(callback);
        if (delay > 0) delayedStartTimes.put(callback, SystemClock.uptimeMillis() + delay);
    }

    /** Leaves a null in place; the list is compacted after the frame. */
    public void removeCallback(FrameCallback callback) {
        delayedStartTimes.remove(callback);
        int i = callbacks.indexOf(callback);
        if (i >= 0) {
            callbacks.set(i, null);
            listDirty = true;
        }
    }
}
