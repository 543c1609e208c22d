// Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec (obfuscated D3.b_2):
// holds the per-index Animations. The spring motion itself is drawn nowhere here (animation does
// nothing visible in the stand-in UI), so values jump to the target and durations are 0.
package D3;

public final class b_2 implements V.J0_2 {
    public final Object a;

    public b_2(Object animations) {
        a = animations;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public long c(V.q_2 initial, V.q_2 target, V.q_2 velocity) {
        return 0L;
    }

    @Override
    public V.q_2 d(long time, V.q_2 initial, V.q_2 target, V.q_2 velocity) {
        return target;
    }

    @Override
    public V.q_2 h(V.q_2 initial, V.q_2 target, V.q_2 velocity) {
        return velocity;
    }

    @Override
    public V.q_2 l(long time, V.q_2 initial, V.q_2 target, V.q_2 velocity) {
        return velocity;
    }
}
