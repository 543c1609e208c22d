// Stand-in for androidx.compose.ui.unit.IntSize under the alias name unit.PackedSize: packed is width and
// height packed in a long (width high).
package unit;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
