// Stand-in for androidx.compose.runtime.RememberObserver: told when a remembered value enters and leaves
// the composition (q0.o_2 calls these after each pass).
package q0;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
