// Stand-in for androidx.navigation.NavGraphBuilder (g2.z_2): the routes of a NavHost with their
// composable content, in the order given; the first is the start destination.
package g2;

import java.util.LinkedHashMap;
import java.util.Map;

public class z_2 {
    public final Map<String, Object> routes = new LinkedHashMap<>();

    public String startDestination() {
        return routes.isEmpty() ? null : routes.keySet().iterator().next();
    }
}
