// Stand-in for androidx.compose.foundation.OverscrollConfiguration under the alias name
// app.foundation.OverscrollSettings: the glow color and drawing padding.
package app.foundation;

public final class OverscrollSettings {
    public final long glowColor;
    public final Object drawPadding;

    public OverscrollSettings(long glowColor, Object drawPadding) {
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
