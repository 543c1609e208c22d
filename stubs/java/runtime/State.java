// Stand-in for androidx.compose.runtime.State under the alias name runtime.State: q0.U_2 extends it and q0.b0_2 implements it.
package runtime;

public interface State {
    Object getValue();
}
