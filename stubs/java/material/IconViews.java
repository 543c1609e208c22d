// Stand-in for androidx.compose.material3.Icon under the invented name material.IconViews: icon is
// n0.b0_2.a.
package material;

public final class IconViews {
    public static void icon(Object painter, String contentDescription, Object modifier, long tint,
            runtime.Composer composer, int changed) {
        n0.b0_2.a(painter, contentDescription, modifier, tint, composer, changed);
    }
}
