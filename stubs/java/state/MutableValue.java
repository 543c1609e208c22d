// Stand-in for androidx.compose.runtime.MutableState under the alias name state.MutableValue: q0.U_2 extends it and q0.b0_2 implements it.
package state;

public interface MutableValue extends androidx.compose.runtime.MutableState<Object> {
}
