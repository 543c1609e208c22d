// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec (invented name animation.VectorSpec).
package animation;

public interface VectorSpec {
    Vec valueAt(long playTimeNanos, Vec initialValue, Vec targetValue, Vec initialVelocity);

    Vec getVelocityAtNanos(long playTimeNanos, Vec initialValue, Vec targetValue, Vec initialVelocity);

    /**
     * Abstract here; the library defaults it to the velocity at the end time.
     */
    Vec getEndVelocity(Vec initialValue, Vec targetValue, Vec initialVelocity);

    long getMaxDuration(Vec initialValue, Vec targetValue, Vec initialVelocity);
}
