// Stand-in for androidx.compose.foundation.ImageKt (V2.v6): a is Image(painter, contentDescription,
// modifier, alignment, contentScale, alpha, colorFilter), b Image(bitmap, contentDescription, modifier):
// an "image" node showing its description.
package V2;

public final class v6 {
    public static void a(Object painter, String contentDescription, Object modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, runtime.Composer composer, int changed,
            int defaults) {
        b(painter, contentDescription, modifier, composer);
    }

    public static void b(Object image, String contentDescription, Object modifier, runtime.Composer composer) {
        q0.Node n = n0.Ui.begin(composer, "image", modifier);
        n.description = contentDescription;
        composer.endNode();
    }
}
