// Stands in for AndroidX SpringForce's MassState: a value and its velocity after a step.
package animation;

public class MassState {
    public final float value;
    public final float velocity;

    public MassState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
