// Stand-in for the restore function of androidx.navigation.compose's NavController saver (merged class
// N.d_2, kind 1): a new NavHostController (g2.B_2) for the context with the routes h2.q_2 saved.
package N;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;

public final class d_2 implements j4.c_2 {
    public final Context context;
    public final int kind;

    public d_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object k(Object saved) {
        g2.B_2 controller = new g2.B_2(context);
        ArrayList<String> routes = saved == null ? null : ((Bundle) saved).getStringArrayList("routes");
        if (routes != null) {
            for (String route : routes) controller.l(route, null);
        }
        return controller;
    }
}
