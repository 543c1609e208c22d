// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn (obfuscated name V2.b7): a(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed) is app.core.LazyListComposables.lazyColumn.
package V2;

public final class b7 {
    public static void a(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed) {
        app.core.LazyListComposables.lazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment,
                flingBehavior, userScrollEnabled, content, composer, changed);
    }
}
