// Stand-in for androidx.navigation.NavOptionsBuilder (g2.F_2): a(route, popUpToBuilder) is popUpTo(route)
// { inclusive = ... } (g2.K_2); b (launchSingleTop) is inherited from g2.NavOptionsBuilder.
package g2;

import kotlin.jvm.functions.Function1;

public class F_2 extends NavOptionsBuilder {
    public void a(String route, Function1 popUpToBuilder) {
        K_2 options = new K_2();
        if (popUpToBuilder != null) popUpToBuilder.invoke(options);
        popUpTo = route;
        inclusive = options.a;
    }
}
