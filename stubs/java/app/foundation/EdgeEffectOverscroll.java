// Stand-in for androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect under the alias name
// app.foundation.EdgeEffectOverscroll: it only draws, so its modifier is a plain element.
package app.foundation;

public final class EdgeEffectOverscroll implements OverscrollEffectHandle {
    public final android.content.Context context;
    public final OverscrollSettings settings;

    public EdgeEffectOverscroll(android.content.Context context, OverscrollSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public C0.Chain effectModifier() {
        return new C0.Element("overscroll", settings);
    }
}
