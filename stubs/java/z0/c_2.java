// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (z0.c_2): c is
// SaveableStateProvider(key, content), implemented by z0.g_2.
package z0;

public interface c_2 {
    void c(Object key, Object content, runtime.Composer composer, int changed);
}
