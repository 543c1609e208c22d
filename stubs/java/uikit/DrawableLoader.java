// Stand-in for androidx.compose.ui.res.painterResource under the invented name uikit.DrawableLoader: load
// is V2.J7.a.
package uikit;

public final class DrawableLoader {
    public static painter.IconPainter load(int id, runtime.Composer composer) {
        return V2.J7.a(id, composer);
    }
}
