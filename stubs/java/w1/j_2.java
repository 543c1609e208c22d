// Stand-in for androidx.compose.ui.unit.IntSize (obfuscated name w1.j_2): a is width and height packed in a
// long (width high).
package w1;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        a = packed;
    }
}
