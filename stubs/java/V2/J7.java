// Stand-in for androidx.compose.ui.res.PainterResources_androidKt (V2.J7): a(id) is painterResource(id):
// a painter for the drawable, remembered per id.
package V2;

import android.content.Context;

/**
 * Unlike painterResource, loads no drawable; the painter keeps only the id and entry name.
 */
public final class J7 {
    public static painter.IconPainter a(int id, runtime.Composer composer) {
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        composer.W(473971343);
        boolean changed = composer.d(id);
        Object p = composer.K();
        if (changed || p == q0.l_2.a) {
            String name;
            try {
                name = context.getResources().getResourceEntryName(id);
            } catch (RuntimeException e) {
                name = String.valueOf(id);
            }
            composer.e0(p = new painter.IconPainter(id, name));
        }
        composer.t();
        return (painter.IconPainter) p;
    }
}
