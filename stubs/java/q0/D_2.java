// Stand-in for androidx.compose.runtime.DisposableEffectResult (q0.D_2): a() is dispose().
package q0;

public interface D_2 {
    void a();
}
