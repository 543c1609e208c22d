/*
 * Runs one fixed call on navController chosen by mode. Mode 0 passes "about" with configurer 0,
 * mode 2 passes "workspace" with configurer 6, and mode 3 passes "reconstruction_detail" with
 * configurer 5, each through navController.l. Mode 1 and any other value call navController.m with
 * no arguments. Every mode returns Unit.
 */
package app.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements j4.a_2
{
    public final int mode;

    public final g2.B_2 navController;

    public NavigateAction(g2.B_2 navController, int mode) {
        this.mode = mode;
        this.navController = navController;
    }

    @Override
    public final Object c() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Unit navigate = Unit.INSTANCE;
        g2.B_2 navController = this.navController;
        switch (mode) {
            case 0:
                navController.l("about", new NavOptionsConfigurer(0));
                return navigate;
            case 1:
                navController.m();
                return navigate;
            case 2:
                navController.l("workspace", new NavOptionsConfigurer(6));
                return navigate;
            case 3:
                navController.l("reconstruction_detail", new NavOptionsConfigurer(5));
                return navigate;
            // Any mode above 3, or below 0, behaves like mode 1.
            default:
                navController.m();
                return navigate;
        }
    }
}
