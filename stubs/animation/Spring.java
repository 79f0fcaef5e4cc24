// Stands in for AndroidX SpringForce: a damped spring pulling a value toward its final position.
package animation;

public class Spring {
    // Stiffness 1500 (medium), damping ratio 0.5 (medium bouncy).
    public double naturalFrequency = Math.sqrt(1500);
    public double dampingRatio = 0.5;
    public double finalPosition;
    // Settled when closer than three quarters of a pixel, slower than 62.5 times that a second.
    public double valueThreshold = 0.75;
    public double velocityThreshold = 0.75 * 62.5;

    public Spring(double finalPosition) {
        this.finalPosition = finalPosition;
    }

    /** Solves the damped oscillator over deltaT milliseconds from the given value and velocity. */
    public MassState updateValues(double value, double velocity, long deltaT) {
        double t = deltaT / 1000.0, w = naturalFrequency, z = dampingRatio, x0 = value - finalPosition, x, v;
        if (z > 1) {
            double s = w * Math.sqrt(z * z - 1), r1 = -z * w - s, r2 = -z * w + s;
            double b = (r1 * x0 - velocity) / (r1 - r2), a = x0 - b;
            x = a * Math.exp(r1 * t) + b * Math.exp(r2 * t);
            v = a * r1 * Math.exp(r1 * t) + b * r2 * Math.exp(r2 * t);
        } else if (z == 1) {
            double b = velocity + w * x0, e = Math.exp(-w * t);
            x = (x0 + b * t) * e;
            v = (b - w * (x0 + b * t)) * e;
        } else {
            double wd = w * Math.sqrt(1 - z * z), b = (velocity + z * w * x0) / wd, e = Math.exp(-z * w * t);
            double cos = Math.cos(wd * t), sin = Math.sin(wd * t);
            x = e * (x0 * cos + b * sin);
            v = e * (-z * w * (x0 * cos + b * sin) + wd * (b * cos - x0 * sin));
        }
        return new MassState((float) (x + finalPosition), (float) v);
    }
}
