// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid under the invented name
// d0.LazyGrid (verticalGrid(columns, modifier, content, composer, changed)): a "grid" node carrying the
// modifier, with every item the content adds (through d0.h_2) composed in it; columns only measure.
package d0;

public final class LazyGrid {
    public static void verticalGrid(Object columns, Object modifier, Object content, Object composer, int changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startReplaceGroup(1485410512);
        h_2 scope = new h_2();
        ((kotlin.jvm.functions.Function1) content).invoke(scope);
        q0.Node grid = c.beginNode("grid");
        if (modifier != null) grid.apply(modifier);
        scope.compose(c);
        c.endNode();
        c.endGroup(false);
    }
}
