// Stand-in for androidx.compose.foundation.gestures.FlingCalculator under the alias name fling.Curve: for a
// fling velocity, segmentAt gives its distance (amplitude) and duration from Android's fling spline.
package fling;

public final class Curve {
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    public final float friction, density;
    private final float physicalCoefficient;

    public Curve(float friction, float density) {
        this.friction = friction;
        this.density = density;
        physicalCoefficient = 9.80665f * 39.37f * density * 160f * 0.84f;
    }

    public Segment segmentAt(float velocity) {
        double l = Math.log(0.35f * Math.abs(velocity) / (double) (friction * physicalCoefficient));
        double rateMinusOne = DECELERATION_RATE - 1.0;
        long duration = (long) (1000.0 * Math.exp(l / rateMinusOne));
        float distance = (float) (friction * physicalCoefficient * Math.exp(DECELERATION_RATE / rateMinusOne * l));
        return new Segment(velocity, distance, duration);
    }
}
