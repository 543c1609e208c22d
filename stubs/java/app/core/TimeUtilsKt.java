// Stand-in for androidx.compose.ui.geometry.OffsetKt.Offset(x, y) under the alias name app.core.TimeUtilsKt.packOffset: the packed Offset (V2.H0_2.a).
package app.core;

public final class TimeUtilsKt {
    public static long packOffset(float x, float y) {
        return V2.H0_2.a(x, y);
    }
}
