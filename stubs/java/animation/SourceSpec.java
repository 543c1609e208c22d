// Stand-in for androidx.compose.animation.core.FloatAnimationSpec (invented name animation.SourceSpec).
package animation;

public interface SourceSpec {
    float valueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    /**
     * Abstract here; the library defaults it to the velocity at the end of the duration.
     */
    float endVelocity(float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);
}
