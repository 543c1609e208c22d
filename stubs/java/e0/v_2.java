// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider (obfuscated e0.v_2):
// item count a(), index of a key b(key) (-1 when absent), key at an index c(index).
package e0;

public interface v_2 {
    int a();

    int b(Object key);

    Object c(int index);
}
