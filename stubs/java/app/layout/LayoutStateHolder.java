// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutState under the alias name
// app.layout.LayoutStateHolder.
package app.layout;

public interface LayoutStateHolder {
}
