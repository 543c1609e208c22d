// Stand-in for androidx.navigation.compose.NavHostKt.NavHost under the name app.core.AppScaffold:
// NavScaffold(navController, modifier, ..., builder) builds the graph, starts the controller on the first
// route, composes the current entry's content in a group of its own (its state goes when it is popped)
// and, while more than one entry is stacked, takes back (c.y_2.main) to pop it.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AppScaffold {
    public static void NavScaffold(g2.B_2 navController, Object modifier, Object contentAlignment, Object route,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            Object sizeTransform, Function1 builder, runtime.Composer composer, int changed, int defaults) {
        composer.W(1336487093);
        g2.z_2 graph = new g2.z_2();
        builder.invoke(graph);
        navController.start(graph.startDestination());
        Object back = composer.K();
        if (back == q0.l_2.a) composer.e0(back = new NavBack());
        ((NavBack) back).nav = navController;
        n0.Ui.begin(composer, "layout", modifier);
        g2.h_2 entry = navController.current();
        Object content = entry == null ? null : graph.routes.get(entry.route);
        if (content != null) {
            composer.Q(-1109297585, 0, entry.id, entry);
            ((Function4) content).invoke(U.j_2.INSTANCE, entry, composer, 0);
            composer.p(false);
        }
        composer.endNode();
        composer.t();
    }

    static final class NavBack extends c.OnBackPressedCallback implements q0.RememberObserver {
        g2.B_2 nav;

        NavBack() {
            super(true);
        }

        @Override
        public boolean isEnabled() {
            return nav != null && nav.backStack().size() > 1;
        }

        @Override
        public void handleOnBackPressed() {
            nav.m();
        }

        @Override
        public void onRemembered() {
            c.y_2.main.addCallback(this);
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }
}
