// Stand-in for androidx.compose.ui.geometry.Offset.Companion under the alias name geometry.OffsetValues:
// marker is the companion reference that inlined Offset packing reads (it carries no value).
package geometry;

public final class OffsetValues {
    public static final int marker = 0;
}
