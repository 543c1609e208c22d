// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl (obfuscated U.n_2): the
// transition a, the content alignment b and the target size map d (g removes a target's entry).
// Animation shows nothing under the host, so the sizes are only kept.
package U;

import java.util.HashMap;

public final class n_2 {
    public final Object a;
    public Object b;
    public final SizeMap d = new SizeMap();

    public n_2(Object transition, Object contentAlignment) {
        this.a = transition;
        this.b = contentAlignment;
    }

    /** MutableScatterMap of target state to its measured size. */
    public static final class SizeMap extends HashMap<Object, Object> {
        public Object g(Object key) {
            return remove(key);
        }
    }
}
