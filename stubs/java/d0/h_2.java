// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope (d0.h_2, its LazyGridIntervalContent):
// b is the interval list that items(...) add to (b.a(count, interval)); compose() composes every item, each
// in its own group keyed by its index, so its content appears in the node tree.
package d0;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final Intervals b = new Intervals();

    public static final class Intervals {
        public final List<Object[]> runs = new ArrayList<>();

        public void a(int count, f_2 interval) {
            runs.add(new Object[] {count, interval});
        }
    }

    public void compose(runtime.Composer composer) {
        int index = 0;
        for (Object[] run : b.runs) {
            f_2 interval = (f_2) run[1];
            for (int i = 0; i < (Integer) run[0]; i++, index++) {
                composer.Q(-1, 0, index, null);
                ((kotlin.jvm.functions.Function4) interval.item).invoke(j_2.a, i, composer, 0);
                composer.p(false);
            }
        }
    }
}
