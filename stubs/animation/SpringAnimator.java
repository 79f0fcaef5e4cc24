// Stands in for AndroidX SpringAnimation: drives one float property of a target with a Spring, frame by frame.
package animation;

import android.util.Property;

public class SpringAnimator implements FrameCallback {
    public final FrameAnimationHandler handler;
    public final Object target;
    public final Property property;
    public final Spring spring;
    public float value;
    public float velocity;
    // Float.MAX_VALUE: no new final position waiting.
    public float pendingPosition = Float.MAX_VALUE;
    public long lastFrameTime;
    public boolean endRequested;
    public boolean running;

    public SpringAnimator(FrameAnimationHandler handler, Object target, Property property, Spring spring) {
        this.handler = handler;
        this.target = target;
        this.property = property;
        this.spring = spring;
    }

    /** Starts from the property's current value. */
    public void start() {
        if (running) return;
        running = true;
        value = (Float) property.get(target);
        handler.addCallback(this, 0);
    }

    public void setPropertyValue(float value) {
        property.set(target, value);
    }

    public void endAnimation(boolean canceled) {
        running = false;
        handler.removeCallback(this);
        lastFrameTime = 0;
    }
}
