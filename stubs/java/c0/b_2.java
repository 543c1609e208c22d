// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (c0.b_2): the scope an item's content gets;
// a is the instance (Modifier.fillParentMaxWidth / animateItem only measure, so nothing else is kept).
package c0;

public class b_2 {
    public static final b_2 a = new b_2();
}
