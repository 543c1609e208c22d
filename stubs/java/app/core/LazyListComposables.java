// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn under the name app.core.LazyListComposables
// (lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
// flingBehavior, userScrollEnabled, content, composer, changed)): a "list" node carrying the modifier, with
// every item the content adds (through c0.g_2) composed in it; nothing is left out for scrolling.
package app.core;

public final class LazyListComposables {
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            Object composer, int changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startReplaceGroup(-1016398416);
        c0.g_2 scope = new c0.g_2();
        ((kotlin.jvm.functions.Function1) content).invoke(scope);
        q0.Node list = c.beginNode("list");
        if (modifier != null) list.apply(modifier);
        scope.compose(c);
        c.endNode();
        c.endGroup(false);
    }
}
