// Stand-in for androidx.navigation.NavBackStackEntry (g2.h_2): one entry of the back stack: its route and
// a unique id (what keeps its composition state apart from other entries').
package g2;

import java.util.concurrent.atomic.AtomicInteger;

public class h_2 {
    private static final AtomicInteger ids = new AtomicInteger();

    public final String route;
    public final String id;

    public h_2(String route) {
        this.route = route;
        this.id = route + "#" + ids.incrementAndGet();
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + id + ")";
    }
}
