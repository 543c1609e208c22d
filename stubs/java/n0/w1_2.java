// Stand-in for androidx.compose.material3.SurfaceKt (n0.w1_2): a is Surface(modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, border, content): a plain node holding its content
// (clickable when its modifier makes it so).
package n0;

public class w1_2 {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, runtime.Composer composer, int changed,
            int defaults) {
        Ui.begin(composer, "layout", modifier);
        Ui.content(content, composer);
        composer.endNode();
    }
}
