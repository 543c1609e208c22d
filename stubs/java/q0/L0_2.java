// Stand-in for androidx.compose.runtime.State (q0.L0_2).
package q0;

public interface L0_2 extends runtime.State, app.compose.State {
    Object getValue();
}
