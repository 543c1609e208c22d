// Stand-in for androidx.compose.runtime.saveable.SaverKt (z0.n_2): a is autoSaver(), which keeps values as they are.
package z0;

public final class n_2 {
    public static final b1.W_2 a = new b1.W_2(null, 28, null);
}
