// Stand-in for androidx.core.view.WindowInsetsControllerCompat's API 30 impl (obfuscated N1.n_2):
// the wrapped view L.
package N1;

import android.view.View;

public final class n_2 {
    public final int kind;
    public View L;

    public n_2(int kind, Object view) {
        this.kind = kind;
        this.L = (View) view;
    }
}
