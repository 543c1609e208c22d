// Stand-in for the key and content-type lambdas of androidx.compose.foundation.lazy.grid.LazyGridScope.item(key,
// span, contentType, content) under the invented name app.state.GridItemKey: k(index) returns the value given
// (kind 3 the key, kind 4 the content type).
package app.state;

public final class GridItemKey implements j4.c_2 {
    public final int kind;
    public final Object value;

    public GridItemKey(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object k(Object index) {
        return value;
    }
}
