// Stand-in for FlingCalculator.FlingInfo under the alias name fling.Segment: the initial velocity (delta),
// the distance travelled (amplitude) and the duration in milliseconds.
package fling;

public final class Segment {
    public final float delta, amplitude;
    public final long durationMs;

    public Segment(float delta, float amplitude, long durationMs) {
        this.delta = delta;
        this.amplitude = amplitude;
        this.durationMs = durationMs;
    }
}
