// Stand-in for the painter of androidx.compose.ui.res.painterResource (a vector or bitmap painter of a
// drawable) under the invented name painter.IconPainter: keeps the drawable id and name.
package painter;

public class IconPainter extends O0.b_2 {
    public final int id;
    public final String name;

    public IconPainter(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public void a(float alpha) {
    }

    @Override
    public void b(J0.m_2 colorFilter) {
    }

    /** Intrinsic size unknown (Size.Unspecified). */
    @Override
    public long d() {
        return 0x7FC000007FC00000L;
    }

    @Override
    public String toString() {
        return "painter(" + name + ")";
    }
}
