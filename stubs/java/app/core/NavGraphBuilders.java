// Stand-in for androidx.navigation.compose.NavGraphBuilderKt under the name app.core.NavGraphBuilders:
// composable(builder, route, content) adds the route with its content (a Function4 of the animated scope,
// the back stack entry, the composer and flags).
package app.core;

public final class NavGraphBuilders {
    public static void composable(g2.z_2 builder, String route, Object content) {
        builder.routes.put(route, content);
    }
}
