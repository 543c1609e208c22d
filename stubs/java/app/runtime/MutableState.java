// Stand-in for androidx.compose.runtime.MutableState under the alias name app.runtime.MutableState: q0.U_2 extends it and q0.b0_2 implements it.
package app.runtime;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
