// Stand-in for androidx.compose.ui.unit.IntSize under the alias name app.unit.IntSize: a is width and
// height packed in a long (width high).
package app.unit;

public final class IntSize {
    public final long a;

    public IntSize(long packed) {
        a = packed;
    }
}
