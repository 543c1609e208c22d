// Stand-in for androidx.compose.foundation.lazy.LazyListScope (c0.g_2, its LazyListIntervalContent):
// collects the items of a LazyColumn/LazyRow; d is the defaulted item(content). compose() composes every
// item, each in its own group keyed by its index, so its content appears in the node tree.
package c0;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    /** Item contents, each a composable (LazyItemScope, composer, changed) lambda. */
    public final List<Object> items = new ArrayList<>();

    public static void d(g_2 scope, Object content) {
        scope.items.add(content);
    }

    public void compose(runtime.Composer composer) {
        for (int i = 0; i < items.size(); i++) {
            composer.Q(-1, 0, i, null);
            ((kotlin.jvm.functions.Function3) items.get(i)).invoke(b_2.a, composer, 0);
            composer.p(false);
        }
    }
}
