// Stand-in for DepthSortedSet's mapOfOriginalDepth initializer (invented name
// nodes.ComparatorFactory): INSTANCE is a Function0 making a new map of node to depth.
package nodes;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class ComparatorFactory implements Function0<Object> {
    public static final ComparatorFactory INSTANCE = new ComparatorFactory();

    private ComparatorFactory() {
    }

    @Override
    public Object invoke() {
        return new LinkedHashMap<>();
    }
}
