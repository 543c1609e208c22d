// Stand-in for androidx.compose.material3.MaterialThemeKt (app.geometry.d0_2): a is MaterialTheme(
// colorScheme, shapes, typography, content): provides the scheme and type scale, then composes content.
package app.geometry;

public class d0_2 {
    public static void a(n0.x_2 colorScheme, Object shapes, Object typography, Object content,
            runtime.Composer composer, int changed) {
        if (colorScheme != null) composer.provide(n0.z_2.a, colorScheme);
        if (typography != null) composer.provide(D1_2.a, typography);
        n0.Ui.content(content, composer);
    }
}
