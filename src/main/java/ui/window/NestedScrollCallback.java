/*
 * Extends ScrollListener with a nested-scroll step callback that also receives a consumed array.
 */
package ui.window;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollCallback extends ScrollListener {
    void onNestedScrollStep(NestedScrollView v, int dx, int dy, int idx, int idy, int type, int[] consumed);
}
