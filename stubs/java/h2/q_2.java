// Stand-in for the NavController saver's save function of androidx.navigation.compose (h2.q_2.K): the
// back stack's routes as a Bundle (rememberSaveable never saves here, so it is only kept).
package h2;

public final class q_2 implements j4.e_2 {
    public static final q_2 K = new q_2();

    @Override
    public Object j(Object saverScope, Object navController) {
        return ((g2.B_2) navController).saveState();
    }
}
