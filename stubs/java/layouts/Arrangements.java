// Stand-in for androidx.compose.foundation.layout.Arrangement under the alias name layouts.Arrangements:
// the b0.j_2 arrangements under the names the code uses.
package layouts;

import b0.g_2;
import b0.j_2;

public final class Arrangements {
    public static final g_2 start = j_2.a, START = j_2.a, DEFAULT = j_2.c, TOP = j_2.c, END = j_2.b,
            SPACE_BETWEEN = j_2.e;
}
