// Stand-in for androidx.compose.material3.ButtonColors (n0.m_2): container, content, disabled container and
// disabled content colors (drawing only).
package n0;

public final class m_2 {
    public final long a, b, c, d;

    public m_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        a = containerColor;
        b = contentColor;
        c = disabledContainerColor;
        d = disabledContentColor;
    }
}
