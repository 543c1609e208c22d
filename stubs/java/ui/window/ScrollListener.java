// Stand-in for androidx.core.widget.NestedScrollView.OnScrollChangeListener (invented name
// ui.window.ScrollListener): told of each scroll position change.
package ui.window;

import androidx.core.widget.NestedScrollView;

public interface ScrollListener {
    void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
