// Stand-in for androidx.compose.foundation.OverscrollEffect under the alias name
// app.foundation.OverscrollEffectHandle: effectModifier is what it draws with.
package app.foundation;

public interface OverscrollEffectHandle {
    C0.Chain effectModifier();
}
