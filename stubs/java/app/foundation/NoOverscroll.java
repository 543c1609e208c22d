// Stand-in for androidx.compose.foundation.NoOpOverscrollEffect under the alias name app.foundation.NoOverscroll.
package app.foundation;

public final class NoOverscroll implements OverscrollEffectHandle {
    public static final NoOverscroll INSTANCE = new NoOverscroll();

    @Override
    public C0.Chain effectModifier() {
        return C0.l_2.a;
    }
}
