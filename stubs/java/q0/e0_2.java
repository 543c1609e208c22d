// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (q0.e0_2): the locals provided
// where a node was emitted (Composer.currentCompositionLocalMap).
package q0;

import java.util.Map;

public class e0_2 implements runtime.CompositionLocalMap, runtime.LocalMap, runtime.LocalValueMap, runtime.LocalValues,
        app.compose.CompositionLocalMap, app.runtime.CompositionLocalMap, composition.CompositionScope {
    public final Map<Object, Object> values;

    public e0_2(Map<Object, Object> values) {
        this.values = values;
    }
}
