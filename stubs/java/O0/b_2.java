// Stand-in for androidx.compose.ui.graphics.painter.Painter (O0.b_2): a(alpha) and b(colorFilter) apply
// drawing options, d() is the intrinsic size. Drawing shows nothing here.
package O0;

public abstract class b_2 {
    public abstract void a(float alpha);

    public abstract void b(J0.m_2 colorFilter);

    public abstract long d();
}
