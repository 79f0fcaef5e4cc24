// Stands in for AndroidX AnimationHandler's frame callback provider: runs the dispatcher on the next Choreographer frame.
package animation;

import android.view.Choreographer;

import compat.content.ContentDelegate;

public class FrameCallbackProvider {
    public final ContentDelegate dispatcher;

    public FrameCallbackProvider(ContentDelegate dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void postFrameCallback() {
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> dispatcher.advanceAnimations());
    }
}
