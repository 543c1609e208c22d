// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (z0.g_2): saved values per key (a)
// and the registry holders of the keys now shown (b); c composes a key's content in its own group.
package z0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class g_2 implements c_2 {
    public final Map a = new LinkedHashMap();
    public final Map b = new LinkedHashMap();

    @Override
    public void c(Object key, Object content, runtime.Composer composer, int changed) {
        composer.Q(207, 0, key, null);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.p(false);
    }
}
