// Stands in for AndroidX AnimationHandler.AnimationFrameCallback: an animation stepped once a frame.
package animation;

public interface FrameCallback {
}
