// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval (d0.f_2): the key and content-type
// functions, the span and the item content (scope, index, composer, changed) of a run of grid items.
package d0;

public final class f_2 {
    public final Object key, span, type, item;

    public f_2(Object key, Object span, Object type, Object item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
