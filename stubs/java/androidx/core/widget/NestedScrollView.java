// Stand-in for androidx.core.widget.NestedScrollView: a FrameLayout that scrolls its one child
// (only the type is named here).
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }
}
