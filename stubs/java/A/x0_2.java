// Stand-in for androidx.compose.animation.core.VectorizedSpringSpec's Animations (obfuscated A.x0_2):
// one spring per index, with the threshold vector.
package A;

public final class x0_2 implements V.r_2 {
    public final V.C_2 a;
    public final V.q_2 b;

    public x0_2(float dampingRatio, float stiffness, V.q_2 threshold) {
        a = new V.C_2(dampingRatio, stiffness, 0.01f);
        b = threshold;
    }

    @Override
    public V.B_2 get(int index) {
        return a;
    }
}
