// Stand-in for androidx.compose.animation.core.FloatSpringSpec (obfuscated V.C_2): damping ratio,
// stiffness and visibility threshold.
package V;

public final class C_2 implements B_2 {
    public final float a;
    public final float b;
    public final float c;

    public C_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        a = dampingRatio;
        b = stiffness;
        c = visibilityThreshold;
    }
}
