// Stand-in for androidx.compose.runtime.MutableState under the alias name runtime.ValueState: q0.U_2 extends it and q0.b0_2 implements it.
package runtime;

public interface ValueState extends androidx.compose.runtime.MutableState<Object> {
}
