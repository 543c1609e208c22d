// Stand-in for androidx.navigation.NavHostController (g2.B_2): a back stack of routes held in a state, so
// a change recomposes the NavHost (app.core.AppScaffold.NavScaffold), which composes the current entry.
// l(route, options) is navigate(route) { options }, m() popBackStack(). The app's controller is
// new g2.B_2(context) (rememberNavController).
package g2;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class B_2 {
    public final Context context;
    private final q0.b0_2 stack = new q0.b0_2(Collections.emptyList(), q0.O_2.O);
    private boolean started;

    public B_2(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public List<h_2> backStack() {
        return (List<h_2>) stack.getValue();
    }

    public h_2 current() {
        List<h_2> s = backStack();
        return s.isEmpty() ? null : s.get(s.size() - 1);
    }

    /** Sets the graph's start destination the first time a NavHost shows this controller. */
    public void start(String startDestination) {
        if (started || startDestination == null) return;
        started = true;
        if (backStack().isEmpty()) stack.setValue(Collections.singletonList(new h_2(startDestination)));
    }

    /** navigate(route) { builder }. */
    public void l(String route, Function1 builder) {
        F_2 options = new F_2();
        if (builder != null) builder.invoke(options);
        List<h_2> s = new ArrayList<>(backStack());
        if (options.popUpTo != null) {
            for (int i = s.size() - 1; i >= 0; i--) {
                if (s.get(i).route.equals(options.popUpTo)) {
                    while (s.size() > (options.inclusive ? i : i + 1)) s.remove(s.size() - 1);
                    break;
                }
            }
        }
        if (!(options.b && !s.isEmpty() && s.get(s.size() - 1).route.equals(route))) s.add(new h_2(route));
        stack.setValue(Collections.unmodifiableList(s));
    }

    /** popBackStack(): pops the current entry; false when the stack is empty. */
    public boolean m() {
        List<h_2> s = backStack();
        if (s.isEmpty()) return false;
        stack.setValue(Collections.unmodifiableList(new ArrayList<>(s.subList(0, s.size() - 1))));
        return true;
    }

    public Bundle saveState() {
        ArrayList<String> routes = new ArrayList<>();
        for (h_2 e : backStack()) routes.add(e.route);
        Bundle b = new Bundle();
        b.putStringArrayList("routes", routes);
        return b;
    }
}
