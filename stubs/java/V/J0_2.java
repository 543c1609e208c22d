// Stand-in for androidx.compose.animation.core.VectorizedFiniteAnimationSpec (obfuscated V.J0_2):
// isInfinite (b), durationNanos (c), valueFromNanos (d), endVelocity (h), velocityFromNanos (l).
package V;

public interface J0_2 {
    boolean b();

    long c(q_2 initial, q_2 target, q_2 velocity);

    q_2 d(long time, q_2 initial, q_2 target, q_2 velocity);

    q_2 h(q_2 initial, q_2 target, q_2 velocity);

    q_2 l(long time, q_2 initial, q_2 target, q_2 velocity);
}
