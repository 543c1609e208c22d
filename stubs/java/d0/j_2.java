// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope (d0.j_2): the scope a grid item's
// content gets; a is the instance.
package d0;

public class j_2 {
    public static final j_2 a = new j_2();
}
