// Stand-in for androidx.compose.material3.ButtonDefaults (n0.n_2): the field a is ContentPadding (24dp
// across, 8dp down), a(colorScheme) the default buttonColors of a scheme (primary container, onPrimary
// content).
package n0;

public class n_2 {
    public static final b0.N_2 a = new b0.M_2(24, 8, 24, 8);

    public static m_2 a(x_2 scheme) {
        return new m_2(scheme.a, scheme.b, J0.u_2.b(0.12f, scheme.s), J0.u_2.b(0.38f, scheme.s));
    }
}
