// Stand-in for androidx.compose.runtime.MutableState under the alias name app.compose.MutableState: q0.U_2 extends it and q0.b0_2 implements it.
package app.compose;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
