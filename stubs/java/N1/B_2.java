// Stand-in for androidx.core.view.ViewCompat.UnhandledKeyEventManager (obfuscated N1.B_2): the views
// holding listeners (a), the view that captured each key code (b), the last dispatched event (c), and
// the shared list of views with unhandled-key listeners (d).
package N1;

import android.util.SparseArray;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class B_2 {
    public static final ArrayList d = new ArrayList();

    public WeakHashMap a;
    public SparseArray b;
    public WeakReference c;
}
