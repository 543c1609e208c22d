// Stand-in for androidx.compose.ui.geometry.OffsetKt.isSpecified under the alias name app.core.TimeUtils.isValid:
// true unless the packed offset is Offset.Unspecified (both halves NaN).
package app.core;

public abstract class TimeUtils {
    public static boolean isValid(long packed) {
        return packed != 0x7FC000007FC00000L;
    }
}
